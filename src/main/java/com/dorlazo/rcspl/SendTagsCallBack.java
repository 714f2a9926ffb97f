/*
 * Callback with start, end and integer status-change notifications for a task.
 */
package com.dorlazo.rcspl;

public interface SendTagsCallBack {
	public void onTaskStarts();
	public void onTaskEnds();
	public void onStatusChange(int i);
}

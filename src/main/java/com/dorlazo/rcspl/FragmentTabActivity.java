package com.dorlazo.rcspl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Content of a plan tab. TabHost starts a tab's intent as an activity, so this activity shows the
 * Fragment whose class the intent names.
 */
public class FragmentTabActivity extends FragmentActivity {
	static final String FRAGMENT = "fragment";

	/** The tab intent that shows the given fragment. */
	static Intent intent(Context context, Class<? extends Fragment> fragment) {
		return new Intent(context, FragmentTabActivity.class).putExtra(FRAGMENT, fragment.getName());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT)))
					.commit();
		}
	}
}

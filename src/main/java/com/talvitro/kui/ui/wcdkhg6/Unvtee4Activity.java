/*
 * Shows one fixed layout resource when created; it has no fields, listeners, data or other
 * behavior.
 */
package com.talvitro.kui.ui.wcdkhg6;

import android.app.Activity;
import android.os.Bundle;

import com.shankui.box.R;

public class Unvtee4Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk_com_talvitro_kui_ui_wcdkhg6_activity_unvtee4);
	}
}

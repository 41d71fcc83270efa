/*
 * Shows a short toast whose text comes from a string resource id.
 */
package com.lorsalor.game.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	
	public static void showToast(Context context, int id){
		Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
	}

}

/*
 * Holds one process-wide Context and builds a shared QuestionRepository and ResultStore from it
 * only when first needed, and also reads and writes two preference values. setContext must run
 * first, because the lazy getters pass the stored Context to the constructors and the save methods
 * use it without a null check. release closes and drops both stores and the Context, so the next
 * getter rebuilds them.
 */
package com.lorsalor.game.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsalor.game.data.QuestionRepository;
import com.lorsalor.game.data.ResultStore;

public class AppSession {

	private static Context context;
	
	private static QuestionRepository groups;
	private static ResultStore records;
	
	public static void setContext(Context context) {
		AppSession.context = context;
	}
	
	/**
	 * Only updates stores that already exist; the static context field keeps its old value, so a
	 * store created later still gets that older Context.
	 */
	public static void bindContext(Context newContext) {
		if (groups != null) {
			groups.setContext(newContext);
		}
		if (records != null) {
			records.setContext(newContext);
		}
	}
	
	public static void saveFirstEnter(boolean enter){
		SharedPreferences preference = context.getSharedPreferences("com.lorsalor.game.cnguoxue", Context.MODE_APPEND);
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("first_enter", enter);
		editor.commit();
	}
	
	/**
	 * Returns true until saveFirstEnter(false) has been stored, and false when no Context is set.
	 */
	public static boolean isFirstEnter(){
		if(context == null){
			return false;
		}else{
			SharedPreferences preference = context.getSharedPreferences("com.lorsalor.game.cnguoxue", Context.MODE_APPEND);
			return preference.getBoolean("first_enter", true);			
		}
	}
	
	/**
	 * 保存最后操作的组号
	 */
	public static void saveLastGroup(int group){
		SharedPreferences preference = context.getSharedPreferences("com.lorsalor.game.cnguoxue", Context.MODE_APPEND);
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt("last_group", group);
		editor.commit();
	}
	
	/**
	 * 返回最后位置的组
	 */
	public static int getLastGroup(){
		if(context != null){
			SharedPreferences preference = context.getSharedPreferences("com.lorsalor.game.cnguoxue", Context.MODE_APPEND);
			return preference.getInt("last_group",0);
		}else{
			return 0;
		}
	}
	
	/**
	 * Returns 0 without creating the repository when none exists yet.
	 */
	public static int getGroupCount() {
		if (groups == null) {
			return 0;
		}
		return groups.getGroups().size();
	}
	
	public static ResultStore getRecords() {
		if (records == null) {
			records = new ResultStore(context);
		}
		return records;
	}
	
	/**
	 * Creates the repository without opening it and only checks for the internal database.
	 */
	public static boolean isGroupReady() {
		if (groups == null) {
			groups = new QuestionRepository(context);
		}
		return groups.hasInternalDb();
	}
	
	/**
	 * Opens the repository only if copying the database into storage succeeded; the return value
	 * reports the copy.
	 */
	public static boolean takeGroupReady() {
		if (groups == null) {
			groups = new QuestionRepository(context);
		}
		boolean ok = groups.copyDbToStorage();
		if (ok) {
			groups.open();
		}
		return ok;
	}
	
	/**
	 * Opens the repository only when this method creates it; an instance already made by
	 * isGroupReady is returned as it is, without being opened.
	 */
	public static QuestionRepository getGroups() {
		if (groups == null) {
			groups = new QuestionRepository(context);
			groups.open();
		}
		return groups;
	}
	
	public static void release() {
		context = null;
		if (groups != null) {
			groups.close();
			groups = null;
		}
		if (records != null) {
			records.close();
			records = null;
		}
	}
}

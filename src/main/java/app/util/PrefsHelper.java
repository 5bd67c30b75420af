/*
 * Keeps one static SharedPreferences handle for the private file named by PREFS_NAME and wraps it
 * in typed static getters and putters. init must run before any other call; while prefs is null,
 * putters store nothing and getters return a fixed fallback. Each putter opens an editor and
 * commits at once, so the write completes on the calling thread before it returns. Most methods
 * catch every exception and return a default, with putString and getBooleanOrFalse also logging.
 * Lists travel as Gson JSON strings, and int arrays are spread over a count key plus one key per
 * index.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public class PrefsHelper
{
	public static final String PREFS_NAME = "doctorPreferences";
	public static final String TAG = "TGPreferences";

	/**
	 * Null until init succeeds and again after resetInstance; every accessor checks it and does
	 * nothing or returns its fallback while it is null.
	 */
	public static SharedPreferences prefs = null;

	public static void init(Context ctx)
	{
		try
		{
			// Returns early so a second init keeps the file already opened; to reopen, call
			// resetInstance first. Unlike most accessors, init is not synchronized.
			if(prefs!=null)return;
			prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		}
		catch (Exception e)
		{
		}
	}

	public static synchronized void clearAll()
	{
		try
		{
			if(prefs!=null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				edit.clear();
				// commit writes to disk synchronously and blocks the caller until it finishes.
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * After this, reads give their fallbacks and writes are dropped until init runs again.
	 */
	public static void resetInstance()
	{
		prefs = null;
	}

	public static synchronized void removeKey(String key)
	{
		try
		{
			if(prefs!=null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				edit.remove(key);
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}
	}

	public static synchronized String getStringOrEmpty(String key)
	{
		try
		{
			if (prefs != null) return prefs.getString(key, "");
			return "";
		}
		catch (Exception e)
		{
			return "";
		}
	}

	public static synchronized int[] getIntArray(String key)
	{
		try
		{
			if(prefs!=null)
			{
				// Layout for key "a" holding 3 values: "Count_a"=3, then "IntValue_a0" to
				// "IntValue_a2". A missing element key reads as its own index, and an unknown
				// array gives length 0.
				int count = prefs.getInt("Count_" + key, 0);
				int[] array = new int[count];
				int index = 0;
				for(int v : array)
				{
					int va = prefs.getInt("IntValue_"+key+index,index);
					array[index] = va;
					index++;
				}
				return array;
			}
			return null;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static synchronized void putIntArray(String key, int[] array)
	{
		try
		{
			if (prefs != null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				// Writing a shorter array leaves the old higher-index keys in the file;
				// getIntArray never reads them because it stops at the new count. A null array
				// throws before commit, so nothing is written.
				edit.putInt("Count_" + key, array.length);
				int index = 0;
				for (int v : array)
				{
					edit.putInt("IntValue_" + key + index, v);
					index++;
				}
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}
	}

	public static synchronized void putLong(String key, long value)
	{
		try
		{
			if(prefs != null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				edit.putLong(key, value);
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}
	}

	public static synchronized void putBoolean(String key, Boolean value)
	{
		try
		{
			if(prefs != null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				// A null Boolean fails when unboxed; the exception is caught and nothing is
				// written. putInteger behaves the same way for a null Integer.
				edit.putBoolean(key, value);
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}
	}

	public static synchronized void putInteger(String key, Integer value)
	{
		try
		{
			if(prefs != null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				edit.putInt(key, value);
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}
	}

	public static synchronized void putString(String key, String value)
	{
		try
		{
			if(prefs != null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				edit.putString(key, value);
				edit.commit();
			}
		}
		catch (Exception e)
		{
			// Logs only the key on failure; putStringQuietly is the same write without this log.
			LogUtil.e(TAG,"set String key-(String)value from preferences xml and key:"+key);
		}
	}
	public static synchronized void putStringQuietly(String key, String value)
	{
		try
		{
			if(prefs != null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				edit.putString(key, value);
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}
	}

	public static synchronized long getLongValue(String key)
	{
		try
		{
			// 0 when prefs is null or the key is missing; -1 when the read throws, e.g. the key
			// holds a String and getLong raises ClassCastException.
			if(prefs==null)return 0;
			return prefs.getLong(key, 0);
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	public static synchronized boolean getBooleanValue(String key)
	{
		try
		{
			if(prefs!=null)return prefs.getBoolean(key, false);
			return false;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static synchronized Boolean getBooleanOrFalse(String key)
	{
		try
		{
			if(prefs==null)return false;
			return prefs.getBoolean(key, false);
		}
		catch (Exception e)
		{
			LogUtil.d("tag", e.toString());
			return false;
		}
	}



	public static synchronized Boolean getBooleanOrDefault(String key, boolean defaultValue)
	{
		try
		{
			if(prefs==null)return defaultValue;
			return prefs.getBoolean(key, defaultValue);
		}
		catch (Exception e)
		{
			return defaultValue;
		}
	}


	public static synchronized String getStringValue(String key)
	{
		try
		{
			// Returns null before init but an empty string for a missing key; getStringOrEmpty
			// gives an empty string in both cases.
			if(prefs==null)return null;
			return prefs.getString(key, "");
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/**
	 * Same rule as getLongValue: 0 for uninitialised or missing, -1 when the read throws.
	 */
	public static synchronized Integer getIntValue(String key)
	{
		try
		{
			if(prefs==null)return 0;
			return prefs.getInt(key, 0);
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	public static synchronized Integer getIntOrMinusOne(String key)
	{
		try
		{
			// -1 in every fallback case, so a stored 0 can be told apart from a missing key.
			if(prefs==null)return -1;
			return prefs.getInt(key, -1);
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	public static synchronized void putBooleanQuietly(String key, boolean value)
	{
		try
		{
			if(prefs!=null)
			{
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(key, value);
				edit.commit();
			}
		}
		catch (Exception e)
		{
		}

	}

	public static void delete(String key) {
		try {
			// No null check here: with prefs null, the NullPointerException is caught and nothing
			// happens.
			SharedPreferences.Editor edit = prefs.edit();
			edit.remove(key);
			edit.commit();
		} catch (Exception e) {

		}
	}

	public static void putList(String key, List list) {
		com.google.gson.Gson gson = new com.google.gson.Gson();
		// Goes through putString, so the JSON is dropped while prefs is null and a failure is
		// logged.
		String json = gson.toJson(list);

		putString(key, json);
	}

	public static <T>List<T> getList(String key, Class<T> clazz) {
		com.google.gson.Gson gson = new com.google.gson.Gson();
		String json = getStringValue(key);

		// The type passed to Gson names clazz as the element type. An unset key gives an empty
		// string and uninitialised prefs give null, and both parse to null. Malformed JSON raises
		// a Gson exception that is not caught here.
		return gson.fromJson(json, new GenericListType(List.class, new Class[]{clazz}));
	}
}

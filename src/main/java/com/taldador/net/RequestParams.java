/*
 * Keeps parameter names in insertion order in a list and their values in a Bundle. Putting an
 * existing name replaces its value but keeps its place: put a=1, b=2, a=3 leaves names a, b with
 * values 3, 2.
 */
package com.taldador.net;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * (认证参数对象，按添加顺序保存参数名)
 * 
 */
public final class RequestParams 
{
	private  Bundle values;
	private List keys;
	public RequestParams()
	{
		values = new Bundle();
		keys = new ArrayList();
	}
	public final int size()
	{
		return keys.size();
	}
	public final String getName(int i)
	{
	    return i < 0 || i >= keys.size() ? "":(String)keys.get(i);
	}
	public final String getValue(String name)
	{
	    return values.getString(name);	
	}
	public final void put(String name,String value)
	{
		if(keys.contains(name))
			values.putString(name, value);
		else
		{
			keys.add(name);
			values.putString(name, value);
		}
	}
	public final String getValueAt(int i)
	{
		// Unlike getName, an index out of range throws IndexOutOfBoundsException here.
		String name = (String)keys.get(i);
		return values.getString(name);
	}
}

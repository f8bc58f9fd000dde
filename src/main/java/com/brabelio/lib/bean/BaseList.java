/*
 * Abstract serializable list holder; subclasses supply the raw list, its element class and a
 * setter that replaces it.
 */
package com.brabelio.lib.bean;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BaseList implements Serializable {
	private static final long serialVersionUID = 1L;

	public abstract ArrayList getList();

	public abstract Class getClassIns();

	public abstract void setList(ArrayList list);
}

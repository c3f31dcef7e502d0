package com.ibm.domino.napi.c;

import com.ibm.domino.napi.c.ref.PointerRef;
import com.ibm.domino.napi.c.ref.WORDRef;

/**
 * Summary-buffer lookups on raw addresses; the refs are out-parameters and are meaningful only
 * when the call answers true.
 */
public class Nsf {
	static {
		System.loadLibrary("nativestub");
	}

	private Nsf() {
	}

	/**
	 * Finds the item of that name in the summary buffer that starts with an ITEM_TABLE at
	 * itemTable. When found, valueLocation gets the address of its value, after the data type,
	 * valueLength the length of that value and valueDatatype its data type.
	 */
	public static native boolean NSFLocateSummaryValue(long itemTable, String name, PointerRef valueLocation,
			WORDRef valueLength, WORDRef valueDatatype);
}

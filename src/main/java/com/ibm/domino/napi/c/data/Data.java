package com.ibm.domino.napi.c.data;

import com.ibm.domino.napi.NException;
import com.ibm.domino.napi.c.C;
import com.ibm.domino.napi.c.NotesUtil;

/**
 * Item values in native memory.
 */
public class Data {
	public static final short TYPE_NUMBER = 0x0300;
	public static final short TYPE_TEXT = 0x0500;

	private Data() {
	}

	public static class DataArray {
		private DataArray() {
		}

		/**
		 * The value of that data type in the length bytes at ptr + offset: a String for text, a
		 * Double for a number.
		 */
		public static Object readValue(long ptr, int offset, short dataType, int length) throws NException {
			// Only TEXT and NUMBER are read; any other type raises NException, which getItemsValue
			// catches per item.
			switch (dataType) {
			case TYPE_TEXT:
				return NotesUtil.fromLMBCSLen(ptr, offset, length);
			case TYPE_NUMBER:
				// A NUMBER is a C double, so length is not used here.
				return C.getNUMBER(ptr, offset);
			default:
				throw new NException("Values of data type " + dataType + " are not read");
			}
		}
	}
}

/*
 * Gives shared access to one native international-format structure. getInstance builds it on the
 * first call: the private constructor allocates a block of the native struct size and fills it
 * through NInitialize. Later calls return the same object. Each public getter passes the data
 * pointer straight to a static native reader, with no handle check, and caches nothing in Java.
 */
package com.ibm.designer.domino.napi.struct;

import com.ibm.designer.domino.napi.NotesAPIException;
import com.ibm.designer.domino.napi.NotesStruct;
import com.ibm.designer.domino.napi.util.OSMemory;

import java.io.PrintStream;

public class INTLFORMAT extends NotesStruct
{
	/**
	 * Instance shared by all callers of getInstance; it stays null until the first call succeeds.
	 */
	private static INTLFORMAT currentFormat;
	
	public static INTLFORMAT getInstance()
			throws NotesAPIException
	{
		// If the constructor throws NotesAPIException, the field is never assigned and stays null,
		// so the next call tries again.
		if(currentFormat == null) {
			currentFormat = new INTLFORMAT();
		}
		
		return currentFormat;
	}
	
	
	private INTLFORMAT()
			throws NotesAPIException
	{
		// No database is attached. Because the constructor is private and only getInstance calls
		// it, NInitialize always fills the block before any getter can read it.
		super(null,OSMemory.allocMemory(NGetStructSize()));
		NInitialize(getDataPtr());
	}
	
	private static native int NGetStructSize()
			throws NotesAPIException;
	
	private static native int NInitialize(long intlformat_ptr)
			throws NotesAPIException;
	
	protected void doDump(PrintStream p)
			throws NotesAPIException
	{
	}
	
	/**
	 * The masks below are single bits, so a flags value of 0x0048 has both CLOCK_24_HOUR (0x0008)
	 * and DATE_DMY (0x0040) set.
	 */
	public int getFlags()
	{
		return NGetFlags(data);
	}

	public static native int NGetFlags(long intlformat_ptr);
	
	static final int CURRENCY_SUFFIX       = 0x0001;
	static final int CURRENCY_SPACE        = 0x0002;
	static final int NUMBER_LEADING_ZERO   = 0x0004;
	static final int CLOCK_24_HOUR         = 0x0008;
	static final int DAYLIGHT_SAVINGS      = 0x0010;
	static final int DATE_MDY              = 0x0020;
	static final int DATE_DMY              = 0x0040;
	static final int DATE_YMD              = 0x0080;


	private static native byte NGetCurrencyDigits(long intlformat_ptr);

	private static native int NGetTimeZone(long intlformat_ptr);

	private static native String NGetAMString(long intlformat_ptr);

	private static native String NGetPMString(long intlformat_ptr);

	private static native String NGetCurrencyString(long intlformat_ptr);

	private static native String NGetThousandString(long intlformat_ptr);

	private static native String NGetDecimalString(long intlformat_ptr);

	private static native String NGetDateString(long intlformat_ptr);

	private static native String NGetTimeString(long intlformat_ptr);

	private static native String NGetYesterdayString(long intlformat_ptr);

	private static native String NGetTodayString(long intlformat_ptr);

	private static native String NGetTomorrowString(long intlformat_ptr);


	/**
	 * Each getter from here on reads its field from native memory on every call, so a change made
	 * there shows up at the next read.
	 */
	public byte getCurrencyDigits()
	{
		return NGetCurrencyDigits(data);
	}
	
	public int getTimeZone()
	{
		return NGetTimeZone(data);
	}
	
	public String getAMString()
	{
		return NGetAMString(data);
	}
	
	public String getPMString()
	{
		return NGetPMString(data);
	}
	
	public String getCurrencyString()
	{
		return NGetCurrencyString(data);
	}
	
	public String getThousandString()
	{
		return NGetThousandString(data);
	}
	
	public String getDecimalString()
	{
		return NGetDecimalString(data);
	}
	
	public String getDateString()
	{
		return NGetDateString(data);
	}
	
	public String getTimeString()
	{
		return NGetTimeString(data);
	}

	public String getYesterdayString()
	{
		return NGetYesterdayString(data);
	}
	
	public String getTodayString()
	{
		return NGetTodayString(data);
	}
	
	public String getTomorrowString()
	{
		return NGetTomorrowString(data);
	}
	
}

package com.ibm.domino.napi.c.struct;

import com.ibm.domino.napi.NException;
import com.ibm.domino.napi.c.C;
import com.ibm.domino.napi.c.NotesUtil;
import com.ibm.domino.napi.c.Nsf;
import com.ibm.domino.napi.c.data.Data;
import com.ibm.domino.napi.c.ref.PointerRef;
import com.ibm.domino.napi.c.ref.WORDRef;

import java.util.HashMap;
import java.util.Map;

/**
 * Item table is used to obtain a summary buffer
 *
 * The buffer starts with the ITEM_TABLE header, followed by one pair of
 * WORDs per item (name length, value length), followed by each item's
 * name and its value (a WORD data type and the value data).
 *
 * Class to map C struct to Java class
 */
public class ITEM_TABLE extends NotesStruct {
  // BEGIN STATIC
  public static final int sizeOf;
  public static final int _Length;
  public static final int _Items;
  static {
    int[] oa=NotesStructInit.initMembers(8,new int[3]);
    sizeOf=oa[0];
    _Length=oa[1];
    _Items=oa[2];
  }
  // END STATIC

	public ITEM_TABLE() {
    super(C.malloc(sizeOf),true);
  }
	
  public ITEM_TABLE(long ptr) {
    super(ptr);
  }
  public ITEM_TABLE(long ptr, boolean autoDelete) {
    super(ptr,autoDelete);
  }

  public final short getLength() {
    return getUSHORT(_Length);
  }
  
  public final void setLength(short Length) {
    setUSHORT(_Length,Length);
  }
	  
  public final short getItems() {
    return getUSHORT(_Items);
  }
  
  public final void setItems(short Items) {
    setUSHORT(_Items,Items);
  }
  
  
  public class Item {
	  private short itemDataType;
	  private Object itemValue;
	  
	  public short getItemDataType() {
		  return itemDataType;
	  }
	  
	  public Object getItemValue() {
		  return itemValue;
	  }
  }
  
  public Object getItemValue(String name) throws NException {
	    PointerRef valueLocation = new PointerRef();
	    WORDRef valueLength = new WORDRef();
	    WORDRef valueDatatype = new WORDRef();
	    
	    // Returns null when the summary buffer has no item of that name.
	    if( !Nsf.NSFLocateSummaryValue(pointer, name, valueLocation, valueLength, valueDatatype) ) {
	    	return null;
	    }
	    
	    // readValue wants an offset from the start of the table, so the located address is made
	    // relative to pointer.
	    return Data.DataArray.readValue(pointer, (int)(valueLocation.value-pointer), valueDatatype.value, valueLength.value);
	  }
  
  /**
   * Walks the raw summary buffer and maps each item name to its type and value; a later item with
   * the same name replaces an earlier one.
   */
  public Map<String, Item> getItemsValue() {
	  Map<String, Item> items = new HashMap<String, Item>();
	  
	  short itemsNumber = this.getItems();
	  // Empty table gives an empty map, never null.
	  if( itemsNumber == 0 )
		  return items;
	  
	  int currentIndex = ITEM_TABLE.sizeOf;
	  // Name and value bytes start after the header and one pair of WORDs per item; with a 4-byte
	  // header and 3 items that is 4 + 3*4 = 16.
	  int currentOffset = ITEM_TABLE.sizeOf + (itemsNumber * (C.sizeOfUSHORT + C.sizeOfUSHORT));
	  
	  for( int i=0; i<itemsNumber; i++ ) {
		  short itemNameLength, itemRawLength;
		  
		  itemNameLength = C.getUSHORT(pointer, currentIndex);
		  currentIndex += C.sizeOfUSHORT;
		  
		  itemRawLength = C.getUSHORT(pointer, currentIndex);
		  currentIndex += C.sizeOfUSHORT;
		  
		  // An entry with an empty name is skipped together with its value bytes, so every later
		  // item is still read at its own offset.
		  if( itemNameLength <= 0 ) {
			  currentOffset += itemRawLength;
			  continue;
		  }
		  
		  String itemName = NotesUtil.fromLMBCSLen(pointer, currentOffset, itemNameLength);
		  currentOffset += itemNameLength;
		  
		  Item item = new Item();
		  item.itemDataType = C.getUSHORT(pointer, currentOffset);
		  currentOffset += C.sizeOfUSHORT;
		  
		  try {
			// The value length includes the leading data-type WORD, so 2 is subtracted to get the
			// value bytes alone.
			item.itemValue = Data.DataArray.readValue(pointer, currentOffset, item.itemDataType, itemRawLength-C.sizeOfUSHORT);
			items.put(itemName, item);
		} catch (NException e) {
			e.printStackTrace();
		}
		  
		  currentOffset += itemRawLength - C.sizeOfUSHORT;
	  }
	  
	  return items;
  }
}

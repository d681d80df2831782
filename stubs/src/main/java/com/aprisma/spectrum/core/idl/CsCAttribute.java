/*
 * Stand-in for CA Spectrum's CORBA SDK: the types of the IDL module CsCAttribute that the pack uses.
 */
package com.aprisma.spectrum.core.idl;

import com.aprisma.spectrum.core.idl.CsCError.CsCError_e;

import java.util.Arrays;

public class CsCAttribute
{
	public enum CsCValueType_e
	{
		CSC_OBJECT_ID, CSC_INT, CSC_ENUM, CSC_IP_ADDRESS, CSC_OCTET_STRING, CSC_TEXT_STRING, CSC_BOOL,
		CSC_COUNTER, CSC_GAUGE, CSC_ULONG64, CSC_REAL, CSC_MODEL_TYPE_ID
	}

	public enum CsCOperator_e
	{
		CSC_IS_DERIVED_FROM
	}

	public static class CsCValue
	{
		CsCValueType_e type;
		Object value;

		private void set(CsCValueType_e type, Object value)
		{
			this.type = type;
			this.value = value;
		}

		public void objectID(int[] value)
		{
			set(CsCValueType_e.CSC_OBJECT_ID, value);
		}

		public void intValue(int value)
		{
			set(CsCValueType_e.CSC_INT, value);
		}

		public void ipAddress(int[] value)
		{
			set(CsCValueType_e.CSC_IP_ADDRESS, value);
		}

		public void octetString(byte[] value)
		{
			set(CsCValueType_e.CSC_OCTET_STRING, value);
		}

		public void textString(String value)
		{
			set(CsCValueType_e.CSC_TEXT_STRING, value);
		}

		public void boolValue(boolean value)
		{
			set(CsCValueType_e.CSC_BOOL, value);
		}

		public void counterValue(int value)
		{
			set(CsCValueType_e.CSC_COUNTER, value);
		}

		public void gaugeValue(int value)
		{
			set(CsCValueType_e.CSC_GAUGE, value);
		}

		public void uLong64Value(long value)
		{
			set(CsCValueType_e.CSC_ULONG64, value);
		}

		public void realValue(double value)
		{
			set(CsCValueType_e.CSC_REAL, value);
		}

		public void modelTypeID(int value)
		{
			set(CsCValueType_e.CSC_MODEL_TYPE_ID, value);
		}

		// The value type, then the value, arrays as Arrays.toString prints them
		@Override
		public String toString()
		{
			String text = Arrays.deepToString(new Object[] { value });
			return type + ":" + text.substring(1, text.length() - 1);
		}
	}

	public static class CsCAttrValue
	{
		public int id;
		public CsCValue value;
		public CsCError_e error;

		public CsCAttrValue(int id, CsCValue value, CsCError_e error)
		{
			this.id = id;
			this.value = value;
			this.error = error;
		}
	}

	public static class CsCAttrValList
	{
		public CsCAttrValue[] list;
		public CsCError_e error;

		public CsCAttrValList(CsCAttrValue[] list, CsCError_e error)
		{
			this.list = list;
			this.error = error;
		}
	}

	public static class CsCEnumName
	{
		public int index;
		public String name;

		public CsCEnumName(int index, String name)
		{
			this.index = index;
			this.name = name;
		}
	}

	public static class CsCEnumNameList
	{
		public CsCEnumName[] list;

		public CsCEnumNameList(CsCEnumName[] list)
		{
			this.list = list;
		}
	}

	public static class CsCAttrFlags
	{
		public boolean writable;
	}

	public static class CsCAttrProperties
	{
		public int attributeID;
		public String name;
		public CsCValueType_e type;
		public CsCAttrFlags flags = new CsCAttrFlags();

		public CsCAttrProperties(int attributeID, String name, CsCValueType_e type, boolean writable)
		{
			this.attributeID = attributeID;
			this.name = name;
			this.type = type;
			flags.writable = writable;
		}
	}

	public static class CsCMTypeAttrProperties
	{
		public CsCAttrProperties commonProperties;
	}

	public enum CsCMTypeAttrGroupNodeType_e
	{
		CSC_GROUP_NODE, CSC_ATTR_NODE;

		public int value()
		{
			return ordinal();
		}
	}

	// A group node, or an attribute node with the attribute's properties
	public static class CsCMTypeAttrGroupNode
	{
		private CsCMTypeAttrProperties properties = new CsCMTypeAttrProperties();

		public CsCMTypeAttrGroupNode(CsCAttrProperties commonProperties)
		{
			properties.commonProperties = commonProperties;
		}

		public CsCMTypeAttrGroupNodeType_e discriminator()
		{
			return properties.commonProperties == null ? CsCMTypeAttrGroupNodeType_e.CSC_GROUP_NODE : CsCMTypeAttrGroupNodeType_e.CSC_ATTR_NODE;
		}

		public CsCMTypeAttrProperties mTypeAttrProperties()
		{
			return properties;
		}
	}
}

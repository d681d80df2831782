/*
 * Command-line entry for two tasks. One exports every model type with its attributes as one file
 * each. The other creates an event from an XML description. Both open a Connection, wrap it in a
 * SpectrumManager, do their work and then close the connection. Event variables whose names match
 * the typed token pattern are turned into CORBA attribute values by getCsCValue. The type letter
 * selects the value kind, and the trailing digits become the attribute ID.
 */
package com.alnoria.integrationpack.ca.spectrum;

import com.aprisma.spectrum.core.idl.CsCAttribute.CsCAttrValue;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCValue;
import com.aprisma.spectrum.core.idl.CsCError.CsCError_e;
import com.alnoria.integrationpack.ca.spectrum.data.Attribute;
import com.alnoria.integrationpack.ca.spectrum.data.Event;
import com.alnoria.integrationpack.ca.spectrum.data.ModelType;
import com.alnoria.integrationpack.ca.spectrum.data.Variable;
import com.alnoria.integrationpack.ca.spectrum.xml.CatalogSerializer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class JavaUtility {

	/**
	 * Same token shape as the event-type scan: group 1 is the type letter and group 3 is the
	 * attribute ID.
	 */
	private static String variablePattern = "\\{([ACTYZoOXxSBILURHKGD])(.|..*?.)([0-9]+)\\}";
	
	public static void main(String[] args) throws Throwable 
	{
		
		try
		{
	    	if(args.length > 0)
			{
				// Each command needs exactly six arguments; any other shape falls through to
				// printing usage.
				if(args[0].equals("modeltypes")&&(args.length == 6))
				{
					System.out.println("Generating Model Type files");
					JavaUtility.getModelTypes(args[1], args[2], args[3], args[4], args[5]);
				}
				else if(args[0].equals("createevent")&&(args.length == 6))
				{
					// Only the returned event ID goes to standard output, while failures go to
					// standard error.
					String eventId = JavaUtility.createEvent(args[1], args[2], args[3], args[4], args[5]);
					System.out.println(eventId);
				}
				else
				{
					printParameters();
				}
			}
			else
			{
				printParameters();
			}
		}
		catch (Exception e)
		{
			System.err.println(e.getMessage());
		}
	}
	
    public static void printParameters()
    {
   		System.out.println("modeltypes <server> <user> <password> <port> <outputFolderPath>");
    }
    
	private static void getModelTypes(String server, String user, String password, String port, String outputFolderPath) throws Throwable
	{
		IConnection conn = new Connection(server, user, password, port);
    	conn.connect();
    	
    	ISpectrumManager spectrumManager = new SpectrumManager(conn);
    	
    	Map<Integer, String> modelTypeMap = spectrumManager.getAllModelTypes();

    	// The counter is only for progress output, and HashMap iteration gives no fixed order of
    	// model types.
    	int count = 1;
    	for(Map.Entry<Integer, String> entry : modelTypeMap.entrySet()) 
    	{
	    	System.out.println("Writing Model Type: " + count + " of " + modelTypeMap.size());
    		count++;
    		
			List<Attribute> attributes = spectrumManager.getModelTypeAttributes(entry.getKey());
    		
    		ModelType modelType = new ModelType();
    		modelType.setId("0x" + Integer.toHexString(entry.getKey()));
    		modelType.setName(entry.getValue());
    		modelType.setAttributes(attributes);
    		
    		// The file name is the type name plus its hex ID, so type 4096 named "Router" is
    		// written as "Router (0x1000)".
    		CatalogSerializer.encodeModelType(combinePath(outputFolderPath, modelType.getName() + " (0x" + Integer.toHexString(entry.getKey()) + ")"), modelType);
    	}
    	
    	conn.close();
	}
	
	public static String createEvent(String server, String user, String password, String port, String sourceEventXml) throws Throwable
	{
		String eventId = null;
		IConnection conn = new Connection(server, user, password, port);
		conn.connect();
		
		ISpectrumManager spectrumManager = new SpectrumManager(conn);
		
		// The XML string is decoded as UTF-8 bytes before JAXB reads it as an Event.
		InputStream stream = new ByteArrayInputStream(sourceEventXml.getBytes("UTF-8"));
		
		JAXBContext jaxbContext = JAXBContext.newInstance(Event.class);
		 
		Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
		 
		Event event = (Event) jaxbUnmarshaller.unmarshal(stream);		
		
		Pattern pattern = Pattern.compile(variablePattern);
		Matcher matcher;		
		List<CsCAttrValue> csCAttrValueList = new ArrayList<CsCAttrValue>();
		
		for (Variable variable : event.getVariables().getVariables())
		{
			matcher = pattern.matcher(variable.getVar());
	        // find() uses the first token in the variable name, so any text around it is ignored.
	        if(matcher.find())
		    {				
				CsCValue value = getCsCValue(variable.getValue(), matcher.group(1));
				// For example, var "{S 12}" with value "up" becomes a text value "up" for
				// attribute 12.
				csCAttrValueList.add(new CsCAttrValue(Integer.parseInt(matcher.group(3)), 
						value, 
						CsCError_e.SUCCESS));
		    }
	        else if(variable.getVar().equals("73653"))
	        {
			    // Attribute 73653 is passed as a gauge value
	        	CsCValue value = new CsCValue();
	        	// A non-numeric value throws NumberFormatException and aborts the whole event.
	        	value.gaugeValue(Integer.parseInt(variable.getValue()));
	        	
	        	csCAttrValueList.add(new CsCAttrValue(73653, 
	        									  value,
	        									  CsCError_e.SUCCESS));
	        }
		}
		
		eventId = spectrumManager.createEvent(event.getModelId(), event.getEventCode(), csCAttrValueList);

    	conn.close();
    	
		return eventId;
	}
	
	/**
	 * Converts the string value into the CsCValue kind chosen by the type letter. Every letter the
	 * pattern allows has a branch here; several letters share the integer and octet-string
	 * encodings. Unparsable numbers throw NumberFormatException.
	 */
	private static CsCValue getCsCValue(String value, String csType) throws IOException 
	{
		CsCValue csCValue = new CsCValue();
		
		if(csType.equals("o"))
		{
			// The object ID is wrapped as a one-element int array.
			csCValue.objectID(new int[]{Integer.parseInt(value)});
		}
		else if(csType.equals("T") || csType.equals("Z") || csType.equals("Y"))
		{
			csCValue.intValue(Integer.parseInt(value));
		}
		else if(csType.equals("A"))
		{
			// Each dot-separated part becomes one int, in order.
			String[] ipAddress = value.split("\\.");
			int[] ipAddressInt = new int[ipAddress.length];
			
			for (int j = 0; j < ipAddress.length; j++) 
			{
				ipAddressInt[j] = Integer.parseInt(ipAddress[j]);
			}
			
			csCValue.ipAddress(ipAddressInt);
		}
		else if(csType.equals("O"))
		{
			String[] octetString = value.split("\\.");
			byte[] byteArray = new byte[octetString.length];
			
			for (int i = 0; i < octetString.length; i++) 
			{
				// Parts are cast to byte, so "1.2.255" gives bytes {1, 2, -1}.
				byteArray[i] = (byte) Integer.parseInt(octetString[i]);
			}
			
			csCValue.octetString(byteArray);
		}
		else if(csType.equals("X") || csType.equals("x"))
		{
			csCValue.octetString(fromHexString(value));
		}
		else if(csType.equals("S"))
		{
			csCValue.textString(value);
		}
		else if(csType.equals("C"))
		{
			csCValue.textString(value);
		}
		else if(csType.equals("B"))
		{
			// "0" gives false, any other integer gives true, and non-numeric text throws.
			if(Integer.parseInt(value) == 0)
			{
				csCValue.boolValue(false);
			}
			else
			{
				csCValue.boolValue(true);
			}
		}
		else if(csType.equals("I"))
		{
			csCValue.intValue(Integer.parseInt(value));
		}
		else if(csType.equals("L"))
		{
			csCValue.counterValue(Integer.parseInt(value));
		}
		else if(csType.equals("U"))
		{
			csCValue.uLong64Value(Long.parseLong(value));
		}
		else if(csType.equals("R"))
		{
			csCValue.realValue(Double.parseDouble(value));
		}
		else if(csType.equals("H"))
		{
			csCValue.intValue(Integer.parseInt(value));
		}
		else if(csType.equals("K"))
		{
			csCValue.octetString(fromHexString(value));
		}
		else if(csType.equals("G"))
		{
			csCValue.intValue(Integer.parseInt(value));
		}
		else if(csType.equals("D"))
		{
			csCValue.intValue(Integer.parseInt(value));
		}
		
		return csCValue;
	}
	
    public static String combinePath(String path1, String path2)
    {
        File file1 = new File(path1);
        File file2 = new File(file1, path2);
        return file2.getPath();
    }
    
	/**
	 * Parses colon-separated hex pairs, so "0a:ff" gives {10, -1}, because 0xff is cast to byte.
	 * An empty string yields the single part "", and decoding "0x" throws NumberFormatException.
	 */
	public static final byte[] fromHexString(String s) 
	{
		String[] parts = s.split(":");
		byte[] bytes = new byte[parts.length];
		int index = 0;
		for(String part : parts)
		{
			bytes[index++] = Integer.decode("0x" + part).byteValue();
		}		
		return bytes;
	}
}

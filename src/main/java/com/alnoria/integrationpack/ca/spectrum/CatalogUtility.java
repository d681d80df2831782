/*
 * Builds an event-type catalog from a folder of event format files and writes it as an XML file.
 * Each regular file becomes one EventType. Its code comes from the file name, and its attributes
 * are every variable token found in its lines. All the entries are collected first and then
 * serialized together into EventTypes.xml in the output folder.
 */
package com.alnoria.integrationpack.ca.spectrum;

import com.alnoria.integrationpack.ca.spectrum.data.EventType;
import com.alnoria.integrationpack.ca.spectrum.data.EventTypes;
import com.alnoria.integrationpack.ca.spectrum.xml.CatalogSerializer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBException;

public class CatalogUtility {

		/**
		 * Matches tokens such as "{S 12}": group 1 is one type letter, group 2 is at least one
		 * separator character matched lazily, and group 3 is the trailing digits.
		 */
		private static String variablePattern = "\\{([ACTYZoOXxSBILURHKGD])(.|..*?.)([0-9]+)\\}";
	
	public static void main(String[] args) throws Throwable 
	{
		try
		{
	    	if(args.length > 0)
			{
				// The command needs exactly three arguments, the keyword plus two folders; any
				// other shape only prints usage.
				if(args[0].equals("eventtypes")&&(args.length == 3))
				{
					System.out.println("Generating Event Type file");
					CatalogUtility.getEventTypes(args[1], args[2]);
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
			System.out.println(e.getMessage());
		}
	}
	
    public static void printParameters()
    {
   		System.out.println("eventtypes <CsEvFormatFolderPath> <outputFolderPath>");
    }
    
	@SuppressWarnings("unchecked")
	private static void getEventTypes(String folderPath, String outputFolderPath) throws FileNotFoundException, JAXBException
	{
		File folder = new File(folderPath);
		// When the path is not a directory, the method writes nothing and prints nothing.
		if(folder.isDirectory())
		{

			List<EventType> eventTypeList = new ArrayList<EventType>();
			
			Pattern pattern = Pattern.compile(variablePattern);
			
			// Subdirectories are skipped, and the listing is not recursive.
			for (File eventFile : folder.listFiles()) 
			{			    
			    if(!eventFile.isDirectory())
			    {
			    	System.out.println("Scanning Event Type: " + eventFile.getName());
			    	
			    	EventType eventType = new EventType();
			    	
			    	List<String> attributes = new ArrayList<String>();
			    	
					Scanner scanner = new Scanner(eventFile);
					Matcher matcher;
					
					while(scanner.hasNextLine()) 
					{					
				        matcher = pattern.matcher(scanner.nextLine());
				        
				        while (matcher.find())
					    {
					    	// The whole token, braces included, is stored, and tokens keep their
					    	// order of appearance, duplicates too.
					    	attributes.add(matcher.group());
					    }
					}
					scanner.close();	
					
					// For example, "Event00010abc_en_US" loses "Event", then its leading zeros,
					// then "_en_US", which gives code "0x10abc".
					eventType.setCode("0x" + eventFile.getName().replace("Event", "").replaceFirst("^0*", "").replace("_en_US", ""));
					eventType.setAttributes(attributes);
					
					eventTypeList.add(eventType);
			    }
			}
			
			EventTypes eventTypes = new EventTypes();
			eventTypes.setEventTypes(eventTypeList);
			
			System.out.println("Writing Event Types file");
			CatalogSerializer.encodeEventTypes(combinePath(outputFolderPath, "EventTypes.xml"), eventTypes);
		}
	}
	
    /**
     * Joins the two paths with the platform separator, so "out" and "EventTypes.xml" give
     * "out/EventTypes.xml" on Unix.
     */
    public static String combinePath(String path1, String path2)
    {
        File file1 = new File(path1);
        File file2 = new File(file1, path2);
        return file2.getPath();
    }
	
}

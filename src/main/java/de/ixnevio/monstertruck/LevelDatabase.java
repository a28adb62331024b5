/*
 * Loads world, level and car definitions from an XML asset into three public lists, and finds a
 * level by its world and its position within that world. load parses the file with DOM and reads
 * every world, level and car element in document order. It copies their attributes into WorldData,
 * LevelData and CarData objects, then counts the levels in each world. The lists are only appended
 * to, never cleared here, and getLevel walks the levels list, so it finds nothing until load has
 * run.
 */
package de.ixnevio.monstertruck;

import java.io.InputStream;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LevelDatabase {

	/**
	 * Taken from the activity's singleton at construction; load needs it for the application
	 * context that opens assets.
	 */
	private MonsterTruckActivity activity;
	
	public int worldCount;
	/**
	 * Indexed by world number minus one; each entry counts the levels whose world attribute names
	 * that world.
	 */
	public int levelsPerWorld[];
	public int carCount;
	
	public LinkedList<WorldData> worlds = new LinkedList<WorldData>();
	public LinkedList<LevelData> levels= new LinkedList<LevelData>();
	public LinkedList<CarData> cars = new LinkedList<CarData>();
	
	public LevelDatabase() {
		activity = MonsterTruckActivity.getInstance();
	}
	
	// returns the level-th level (0-based) that belongs to the given world
	public LevelData getLevel(int world, int level){
		
		// Counts only levels of the matching world, in list order. Example: for levels with worlds
		// [1,2,1,1], getLevel(1,1) skips the world 2 entry and returns the third element. A
		// position past the world's count, or an unknown world, yields null.
		int currentLevel = 0;
		for(LevelData l : this.levels){
			if(l.world != world){
				continue;
			}else{
				if(currentLevel == level){
					return l;
				}else{
					currentLevel++;
				}
			}
		}
		return null;
	}
	
	public void load(String filename) {
	
		// The name is resolved under levels/ in the assets; try-with-resources closes the stream
		// even when parsing throws.
		try (InputStream is = activity.getApplicationContext().getAssets().open("levels/" + filename)) {
	        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	        DocumentBuilder db = dbf.newDocumentBuilder();
	        Document doc = db.parse(is);
	        
	        doc.getDocumentElement().normalize();
	        
	        Element root = ((Element) doc.getElementsByTagName("levels").item(0));
	   
	        //reading worlds
	        NodeList worldList = doc.getElementsByTagName("world");
	        // Counts world elements anywhere in the document and sizes levelsPerWorld from that
	        // count before any level is read.
	        this.worldCount = worldList.getLength();
	        this.levelsPerWorld = new int[this.worldCount];
	        for (int i = 0; i < worldList.getLength(); i++) {
	        	
	        	Node wld = worldList.item(i);
	        	
	        	if (wld.getNodeType() == Node.ELEMENT_NODE) {
	        		Element el = (Element) wld;
	        		WorldData wd = new WorldData(this);
	        		wd.name 	   = getAttribute(el, "name");
	        		// parseInt and parseFloat throw on a non-numeric value; the catch below then
	        		// ends loading with only the entries added so far.
	        		wd.uId      = Integer.parseInt(getAttribute(el, "uID"));
	        		wd.unlock      = Integer.parseInt(getAttribute(el, "unlock"));
	        		wd.elasticity  = Float.parseFloat(getAttribute(el, "elasticity"));
	        		wd.friction  = Float.parseFloat(getAttribute(el, "friction"));
	        		
	        		this.worlds.add(wd);    
	        	}
	        }
	        
	        //reading levels
	        NodeList levelList = doc.getElementsByTagName("level");
	        for (int i = 0; i < levelList.getLength(); i++) {
	        	
	        	Node lvl = levelList.item(i);
	        	
	        	if (lvl.getNodeType() == Node.ELEMENT_NODE) {
	        		Element el = (Element) lvl;
	        		LevelData ld = new LevelData(this);
	        		// Links the level to a world by number, not by list position; the counting
	        		// loop below relies on it.
	        		ld.world        = Integer.parseInt(getAttribute(el, "world"));
	        		ld.roundCoins   = Integer.parseInt(getAttribute(el, "roundCoins"));
	        		ld.uId          = Integer.parseInt(getAttribute(el, "uID"));
	        		ld.recordCoins  = Integer.parseInt(getAttribute(el, "recordCoins"));
	        		ld.unlock       = Integer.parseInt(getAttribute(el, "unlock"));
	        		ld.frequency    = Float.parseFloat(getAttribute(el, "frequency"));
	        		ld.amplitude    = Float.parseFloat(getAttribute(el, "amplitude"));
	        		
	        		
	        		this.levels.add(ld);
	        	}
	        }
	        
	        // world ids are 1-based
	        for(LevelData ld : this.levels){
	        	// Example: levels with worlds 1,1,2 give levelsPerWorld {2,1}. A world of 0 or
	        	// above worldCount throws ArrayIndexOutOfBoundsException, caught below after
	        	// worlds and levels are already filled.
	        	this.levelsPerWorld[ld.world-1]++;
	        }
	        
	        //reading cars
	        NodeList carList = doc.getElementsByTagName("car");
	        this.carCount = carList.getLength();
	        for (int i = 0; i < carList.getLength(); i++) {
	        	
	        	Node car = carList.item(i);
	        	
	        	if (car.getNodeType() == Node.ELEMENT_NODE) {
	        		Element el = (Element) car;
	        		CarData cd = new CarData(this);
	        		cd.name = getAttribute(el, "name");
	        		cd.uId          = Integer.parseInt(getAttribute(el, "uID"));
	        		cd.cost         = Integer.parseInt(getAttribute(el, "cost"));
	        		cd.frontFlipCoins   = Integer.parseInt(getAttribute(el, "frontFlipCoins"));
	        		cd.backFlipCoins   = Integer.parseInt(getAttribute(el, "backFlipCoins"));
	        		cd.airtimeCoins   = Integer.parseInt(getAttribute(el, "airtimeCoins"));
	        		cd.tune         = Integer.parseInt(getAttribute(el, "tune"));
	        		
	        		this.cars.add(cd);
	        	}
	        }

		} catch (Exception e) {
			// Any I/O, parse or number error lands here, and load still returns normally, so
			// callers cannot tell from it whether loading finished.
			org.andengine.f.e.a.a(e);
		}
	}
	
	private static String getAttribute(Element e, String name){
		
		return e.getAttribute(name);
	}
	
}

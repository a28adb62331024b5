/*
 * Reads a level from an XML file into three lists that callers fetch through the getters: terrain
 * segments, double segments and entities, plus the level size and sprite sheet name. load empties
 * the lists, opens the file from external storage or the app assets, and parses it with the DOM
 * parser. It then walks the entity, bezier and doublebezier elements in document order, copying
 * their attributes into new objects. countRemaining reads the lists afterwards, so it reflects the
 * last load.
 */
package de.ixnevio.monstertruck;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LevelLoader {
	
	/**
	 * height and width come from the level element and must be whole numbers: Integer.parseInt
	 * accepts 480 but throws on 480.5, which ends the load.
	 */
	float height = 0f;
	
	float width = 0f;
	
	public String spritesheet;
	
	/**
	 * Set when the loader is constructed, so MonsterTruckActivity.getInstance() must already
	 * return the activity by then; load uses it to open assets.
	 */
	private MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
	
	public LinkedList<BezierCurve> bezierSegments = new LinkedList<BezierCurve>();
	public LinkedList<BezierCurve> getBezierSegments() {
		return bezierSegments;
	}
	
	public LinkedList<DoubleBezierCurve> doubleBezierSegments = new LinkedList<DoubleBezierCurve>();
	public LinkedList<DoubleBezierCurve> getDoubleBezierSegments() {
		return doubleBezierSegments;
	}
	
	public LinkedList<TruckEntity> entities = new LinkedList<TruckEntity>();
	public LinkedList<TruckEntity> getEntities() {
		return entities;
	}
	
	/**
	 * Counts every bezier whose bridge flag is false plus every double segment whose cave flag is
	 * false. Three beziers with one bridge and two double segments with one cave give 2 + 1 = 3.
	 */
	public int countRemaining() {
		int i = 0;
		
		for (BezierCurve curve : bezierSegments) {
			if (!curve.bridge) {
				i++;
			}
		}
		
		for (DoubleBezierCurve curve : doubleBezierSegments) {
			if (!curve.cave) {
				i++;
			}
		}
		
		return i;
	}
	
	/**
	 * When isDownloaded is true, name is resolved in the mylevels folder of external storage;
	 * otherwise it is resolved under levels/ in the assets. Clearing the lists first keeps an
	 * earlier level's objects out.
	 */
	public void load(String name, boolean isDownloaded) {
		bezierSegments.clear();
		doubleBezierSegments.clear();
		entities.clear();

		try {
			InputStream inputStream = null;
			
			if (isDownloaded) {
			    File downloadsDir_app_root = Environment.getExternalStorageDirectory();
			    File levelsDir = new File(downloadsDir_app_root.getAbsolutePath() + "/" + "mylevels" + "/");
			    File fileDis = new File(levelsDir, name);
			    inputStream = new FileInputStream(fileDis);
			} else {
				inputStream = activity.getApplicationContext().getAssets().open("levels/" + name);
			}

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// level files may come from external storage, so external entities are not resolved
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException unsupported) {
				// the platform parser does not offer these features
			}
            Document doc;
			// The stream is closed once parsing ends, whether it succeeds or throws; everything
			// after this works on the in-memory Document.
			try (InputStream input = inputStream) {
				doc = factory.newDocumentBuilder().parse(input);
			}
			doc.getDocumentElement().normalize();
			
			// Only the first level element is read. Without one, root is null and the attribute
			// reads throw before any list is filled.
			Element root = (Element) doc.getElementsByTagName("level").item(0);
			height = Integer.parseInt(readAttribute("height", root));
			width = Integer.parseInt(readAttribute("width", root));
			spritesheet = readAttribute("spritesheet", root);
			
			// Each new TruckEntity hands a PickupUpdateHandler to the activity's mainGame in its
			// constructor, so loading registers one handler per entity element.
			NodeList nList2 = doc.getElementsByTagName("entity");
			for (int i2 = 0; i2 < nList2.getLength(); i2++) {
				Node nNode2 = nList2.item(i2);
				if (nNode2.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement2 = (Element) nNode2;
					TruckEntity entity = new TruckEntity();
					// Numeric attributes are required: a missing x, y, rotation or id makes
					// parsing throw into the outer catch, and entities added before it stay in the
					// list.
					entity.posX = Float.parseFloat(readAttribute("x", eElement2));
					entity.posY = Float.parseFloat(readAttribute("y", eElement2));
					entity.rotation = Float.parseFloat(readAttribute("rotation",
							eElement2));
					entity.id = Integer.parseInt(readAttribute("id", eElement2));
					// Boolean attributes are optional: Boolean.parseBoolean returns true only for
					// "true" in any case, so any other or missing value reads as false.
					entity.isBodyEntity = Boolean.parseBoolean(readAttribute("body",
							eElement2));
					entity.isFront = Boolean.parseBoolean(readAttribute("front",
							eElement2));
					entity.isCar = Boolean.parseBoolean(readAttribute("car",
							eElement2));
					entity.name = readAttribute("name", eElement2);
					// Exact, case-sensitive name matches set at most one pickup flag. Any other
					// name leaves all flags false, so PickupUpdateHandler never acts for that
					// entity.
					if (entity.name.equals("11_nitro")) {
						entity.hasNitro = true;
					}
					if (entity.name.equals("12_coin10")) {
						entity.hasCoin10 = true;
					}
					if (entity.name.equals("13_coin50")) {
						entity.hasCoin50 = true;
					}
					if (entity.name.equals("14_coin100")) {
						entity.hasCoin100 = true;
					}
					if (entity.name.equals("15_coin200")) {
						entity.hasCoin200 = true;
					}
					if (entity.name.equals("16_coin500")) {
						entity.hasCoin500 = true;
					}
					entities.add(entity);
				}
			}
			
			NodeList nList = doc.getElementsByTagName("bezier");
			for (int i = 0; i < nList.getLength(); i++) {
				Node nNode = nList.item(i);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					BezierCurve bezier = new BezierCurve();
					bezier.x1 = Float.parseFloat(readAttribute("x1", eElement));
					bezier.y1 = Float.parseFloat(readAttribute("y1", eElement));
					bezier.x2 = Float.parseFloat(readAttribute("x2", eElement));
					bezier.y2 = Float.parseFloat(readAttribute("y2", eElement));
					bezier.x3 = Float.parseFloat(readAttribute("x3", eElement));
					bezier.y3 = Float.parseFloat(readAttribute("y3", eElement));
					bezier.x4 = Float.parseFloat(readAttribute("x4", eElement));
					bezier.y4 = Float.parseFloat(readAttribute("y4", eElement));
					// deltaX is the span from the first to the last point: x1 = 100 and x4 = 356
					// give 256.
					bezier.deltaX = bezier.x4 - bezier.x1;
					bezier.start = Boolean.parseBoolean(readAttribute("start",
							eElement));
					bezier.finish = Boolean.parseBoolean(readAttribute("finish",
							eElement));
					bezier.bridge = Boolean.parseBoolean(readAttribute("bridge",
						eElement));
					bezierSegments.add(bezier);
				}
			}

			NodeList nList3 = doc.getElementsByTagName("doublebezier");
			for (int i3 = 0; i3 < nList3.getLength(); i3++) {
				Node nNode3 = nList3.item(i3);
				if (nNode3.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement3 = (Element) nNode3;
					DoubleBezierCurve doublebezier = new DoubleBezierCurve();
					doublebezier.x1 = Float.parseFloat(readAttribute("x1",
							eElement3));
					doublebezier.y1 = Float.parseFloat(readAttribute("y1",
							eElement3));
					doublebezier.x2 = Float.parseFloat(readAttribute("x2",
							eElement3));
					doublebezier.y2 = Float.parseFloat(readAttribute("y2",
							eElement3));
					doublebezier.x3 = Float.parseFloat(readAttribute("x3",
							eElement3));
					doublebezier.y3 = Float.parseFloat(readAttribute("y3",
							eElement3));
					doublebezier.x4 = Float.parseFloat(readAttribute("x4",
							eElement3));
					doublebezier.y4 = Float.parseFloat(readAttribute("y4",
							eElement3));
					doublebezier.bx1 = Float.parseFloat(readAttribute("bx1",
							eElement3));
					doublebezier.by1 = Float.parseFloat(readAttribute("by1",
							eElement3));
					doublebezier.bx2 = Float.parseFloat(readAttribute("bx2",
							eElement3));
					doublebezier.by2 = Float.parseFloat(readAttribute("by2",
							eElement3));
					doublebezier.bx3 = Float.parseFloat(readAttribute("bx3",
							eElement3));
					doublebezier.by3 = Float.parseFloat(readAttribute("by3",
							eElement3));
					doublebezier.bx4 = Float.parseFloat(readAttribute("bx4",
							eElement3));
					doublebezier.by4 = Float.parseFloat(readAttribute("by4",
							eElement3));
					// Only the first point set enters deltaX; the b-prefixed values never affect
					// it.
					doublebezier.deltaX = doublebezier.x4 - doublebezier.x1;
					doublebezier.body = Boolean.parseBoolean(readAttribute("body",
							eElement3));
					doublebezier.cave = Boolean.parseBoolean(readAttribute("cave",
							eElement3));
					doubleBezierSegments.add(doublebezier);
				}
			}

		} catch (Exception e) {
			// Every exception ends up here and goes to org.andengine.f.e.a.a, so load returns
			// normally, and the lists keep whatever was added before the failure.
			org.andengine.f.e.a.a(e);
		}
	}

	private static String readAttribute(String name, Element element) {
		return element.getAttribute(name);
	}
}

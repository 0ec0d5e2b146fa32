/*
 * Builds the menu. It clears the resource cache for the disc's JAR directory, loads and attaches
 * the main image, then creates two root scene nodes: a track block with nine buttons and an audio
 * block with two. Both nodes are stored in context.nodes, and the track block takes focus.
 * loadMenu copies context and phase from the ActionListener given to the constructor, so the
 * listener must hold both before loadMenu is called. ModelHolder.attach creates a Phase of 11, one
 * slot for each of the eleven buttons added here.
 */
package app.action;

import app.bdj.core.ActionListener;
import app.bdj.core.AppContext;
import app.bdj.core.Phase;
import app.bdj.core.res.Cache;
import app.media.Source;
import app.media.SourceLoader;
import app.bdj.core.menu.DefaultModel;
import app.bdj.core.menu.Model;
import app.bdj.core.debug.Log;
import app.ui.scene.ComponentGroup;
import app.ui.scene.Selector;
import app.ui.scene.Child;
import app.ui.scene.SceneNode;
import app.ui.scene.TileNode;

import java.awt.Component;
import java.io.File;

// Builds the track and audio menu blocks
final public class MenuScreen
{
	private boolean loaded = false;
	private AppContext context = null;
	private ActionListener state = null;
	private Component parent = null;
	private Phase phase = null;
	private static String pathPrefixA = null;
	private static String pathPrefixB = null;
	private static String pathPrefixC = null;
	private static String pathPrefixD = null;
	/**
	 * Directory passed to Cache.clear: the bluray.vfs.root system property followed by BDMV, JAR
	 * and 00000, joined with the platform separator. If the property is unset, string
	 * concatenation puts the text "null" at the front.
	 */
	private static String basePath = System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00000";

	public static boolean debugEnabled = true;
	public static int mode = 1;
	public static String platformName = "DSA - BD2D - BDJ";
	public static String versionName = "4.0.11";

	public MenuScreen(Component parent, ActionListener state)
	{
		this.parent = parent;
		this.state = state;
	}

	private boolean checkReady()
	{
		return false;
	}

	/**
	 * Runs the same steps as the start of loadMenu: clear the cache for basePath, load main.0.png,
	 * prepare it, attach it to the parent component, then clear map.txt from the cache.
	 */
	private void loadMenuResources()
	{
		Cache.clear(null, new File[]{ new File(basePath) });
		Source main = SourceLoader.load("main.0.png");
		main.prepare();
		main.attach(parent);
		Cache.clear("map.txt");
	}

	public static Model createModel() { return new DefaultModel(); }

	/**
	 * A null context from the listener fails at context.nodes, outside the try. A null phase fails
	 * at phase.handler, inside the try, and comes out wrapped in the RuntimeException below.
	 */
	public void loadMenu()
	{
		context = state.context;
		phase = state.phase;

		Cache.clear(null, new File[]{ new File(basePath) });
		Source main = SourceLoader.load("main.0.png");
		main.prepare();
		main.attach(parent);
		Cache.clear("map.txt");

		context.nodes = new SceneNode[2]; // Two root nodes: the track block and the audio block
		// An exception stops the build partway, and the start with it.
		try
		{

			// Handlers must be defined before components are, they are referenced by them
			Selector menuBlock_1Handler = new Selector();
			// trackBlockHandler is shared by all nine track buttons, and audioBlockHandler by both
			// audio buttons.
			Selector trackBlockHandler = new Selector();
			new Selector();
			new Selector();
			Selector audioBlockHandler = new Selector();
			// The track block's handler becomes the phase handler, matching the focus given to the
			// track block further down.
			phase.handler = menuBlock_1Handler;
			TileNode menuBlock_1 = new TileNode(context, SourceLoader.loadImage("{$ContentFolder}/images/Tracks_menuBlock_1.png"), 1184, 207, 1, 0);
			// The fifth argument, 9, equals the number of track buttons stored in children[0] to
			// children[8] below. The audio list passes 2 for its two buttons.
			Child trackBlockList = new Child(context, SourceLoader.loadImage("{$ContentFolder}/images/Tracks_menuBlock_1.png"), 1184, 207, 9, menuBlock_1);
			// Each button passes phase.add its previous and next button numbers, with wraparound
			// over the eleven buttons, each pair given twice. For example, comp0 gets 10 and 1,
			// and comp10 gets 9 and 0.
			ComponentGroup comp0 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track1_normal.png"), 1210, 282, SourceLoader.loadImage("{$ContentFolder}/images/track1_activated.png"), 1210, 282, SourceLoader.loadImage("{$ContentFolder}/images/track1_selected.png"), 1210, 282, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp0, 10, 1, 10, 1);
			trackBlockList.children[0] = comp0;
			// All three images of a button share one position. Track buttons go down from y 282 to
			// 667, about 48 apart.
			ComponentGroup comp1 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track2_normal.png"), 1210, 331, SourceLoader.loadImage("{$ContentFolder}/images/track2_activated.png"), 1210, 331, SourceLoader.loadImage("{$ContentFolder}/images/track2_selected.png"), 1210, 331, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp1, 0, 2, 0, 2);
			trackBlockList.children[1] = comp1;
			ComponentGroup comp2 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track3_normal.png"), 1210, 378, SourceLoader.loadImage("{$ContentFolder}/images/track3_activated.png"), 1210, 378, SourceLoader.loadImage("{$ContentFolder}/images/track3_selected.png"), 1210, 378, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp2, 1, 3, 1, 3);
			trackBlockList.children[2] = comp2;
			ComponentGroup comp3 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track4_normal.png"), 1210, 427, SourceLoader.loadImage("{$ContentFolder}/images/track4_activated.png"), 1210, 427, SourceLoader.loadImage("{$ContentFolder}/images/track4_selected.png"), 1210, 427, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp3, 2, 4, 2, 4);
			trackBlockList.children[3] = comp3;
			ComponentGroup comp4 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track5_normal.png"), 1210, 475, SourceLoader.loadImage("{$ContentFolder}/images/track5_activated.png"), 1210, 475, SourceLoader.loadImage("{$ContentFolder}/images/track5_selected.png"), 1210, 475, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp4, 3, 5, 3, 5);
			trackBlockList.children[4] = comp4;
			ComponentGroup comp5 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track6_normal.png"), 1210, 523, SourceLoader.loadImage("{$ContentFolder}/images/track6_activated.png"), 1210, 523, SourceLoader.loadImage("{$ContentFolder}/images/track6_selected.png"), 1210, 523, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp5, 4, 6, 4, 6);
			trackBlockList.children[5] = comp5;
			ComponentGroup comp6 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track7_normal.png"), 1210, 571, SourceLoader.loadImage("{$ContentFolder}/images/track7_activated.png"), 1210, 571, SourceLoader.loadImage("{$ContentFolder}/images/track7_selected.png"), 1210, 571, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp6, 5, 7, 5, 7);
			trackBlockList.children[6] = comp6;
			ComponentGroup comp7 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track8_normal.png"), 1210, 619, SourceLoader.loadImage("{$ContentFolder}/images/track8_activated.png"), 1210, 619, SourceLoader.loadImage("{$ContentFolder}/images/track8_selected.png"), 1210, 619, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp7, 6, 8, 6, 8);
			trackBlockList.children[7] = comp7;
			ComponentGroup comp8 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/track9_normal.png"), 1210, 667, SourceLoader.loadImage("{$ContentFolder}/images/track9_activated.png"), 1210, 667, SourceLoader.loadImage("{$ContentFolder}/images/track9_selected.png"), 1210, 667, trackBlockHandler, menuBlock_1);
			// Item added to the phase
			phase.add(comp8, 7, 9, 7, 9);
			trackBlockList.children[8] = comp8;
			menuBlock_1.addChild(trackBlockList, 0);
			// The track block is both the first focus and nodes[0], which ActionDispatcher and
			// AudioOutputSetup read through isToggled.
			context.focus = menuBlock_1;
			context.nodes[0] = menuBlock_1;
			// The audio block sits at y 739, below the track list, and its two buttons are at 808
			// and 852.
			TileNode audioBlock = new TileNode(context, SourceLoader.loadImage("{$ContentFolder}/images/Audio_menuBlock_12.png"), 1184, 739, 1, 1);
			Child audioBlockList = new Child(context, SourceLoader.loadImage("{$ContentFolder}/images/Audio_menuBlock_12.png"), 1184, 739, 2, audioBlock);
			ComponentGroup comp9 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/surround_normal.png"), 1232, 808, SourceLoader.loadImage("{$ContentFolder}/images/surround_activated.png"), 1232, 808, SourceLoader.loadImage("{$ContentFolder}/images/surround_selected.png"), 1232, 808, audioBlockHandler, audioBlock);
			// Item added to the phase
			phase.add(comp9, 8, 10, 8, 10);
			audioBlockList.children[0] = comp9;
			// comp10 is added with 9 and 0, which closes the cycle back to comp0.
			ComponentGroup comp10 = new ComponentGroup(context,  SourceLoader.loadImage("{$ContentFolder}/images/stereo_normal.png"), 1232, 852, SourceLoader.loadImage("{$ContentFolder}/images/stereo_activated.png"), 1232, 852, SourceLoader.loadImage("{$ContentFolder}/images/stereo_selected.png"), 1232, 852, audioBlockHandler, audioBlock);
			// Item added to the phase
			phase.add(comp10, 9, 0, 9, 0);
			audioBlockList.children[1] = comp10;
			audioBlock.addChild(audioBlockList, 0);
			// nodes[1] is set last, and ActionDispatcher's colored-key branches call
			// nodes[1].isToggled(), so those branches depend on loadMenu having completed.
			context.nodes[1] = audioBlock;

			Log.log(null, "Loaded the full menu!");

		}
		catch(Exception e)
		{
			// Any failure is rethrown unchecked with its cause kept. nodes[0] may already be set
			// while nodes[1] is still null.
			throw new RuntimeException("The menu failed to load", e);
		}
	}

}

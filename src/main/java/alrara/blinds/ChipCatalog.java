/*
 * Holds ChipRack objects in a Vector kept in ascending order of their names. The index field marks
 * the rack that add last inserted, and current() returns that rack. The constructor also loads an
 * image resource, and the class carries static denomination and color tables and a presets table.
 */
package alrara.blinds;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ChipCatalog {
	/**
	 * Only add keeps the name order; get, remove and current all address positions in this order.
	 */
	private Vector chips = new Vector();

    static float[] denominations = new float[] {
    	0.01f, 0.05f, 0.10f, 0.25f, 0.50f,
    	1.0f, 5.0f, 10.0f, 20.0f, 25.0f, 50.0f,
    	100.0f, 200.0f, 500.0f, 1000.0f, 5000.0f,
    	10000.0f, 25000.0f, 50000.0f, 100000.0f, 250000.0f
    };
    static int[] colors = new int[] {
    		-1, -2746081, -14388420, -15193456,
        	-16777216, -11988694, -2776003, -4637902,
        	-9676729, -10066329, -2347095, -1989208,
        	-8252393, -1169090, -14985133, -12359642,
        	-11241663, -15638946, -16372098, -15177842,
        	-10598524, -11254661, -5992617, -3165586,
        	-2642660, -3445244, -10207927, -9082013,
        	-3585168
    };
    int presets[][] = {{50,30,20},{40,30,20,10},{35,25,20,10,10},
    		{35,25,20,10,5,5},{30,20,20,10,10,5,5},{100,60,40},
    		{80,60,40,20},{70,50,40,20,20},{70,50,40,20,10,10},{60,40,40,20,20,10,10},
    		{125,100,75},{100,75,75,50},{100,75,50,50,25},{100,50,50,50,25,25},
    		{80,70,50,40,30,20,10},{200,125,75},{175,125,75,25},{150,100,75,50,25},
    		{125,100,75,50,25,25},{125,75,50,50,50,25,25},{250,150,100},{200,125,100,75},
    		{150,150,100,50,50},{150,150,100,50,25,25},{150,150,100,50,25,20,5},
    		{250,200,150},{200,150,150,100},{200,150,100,100,50},{200,100,100,100,50,50},
    		{160,140,100,80,60,40,20},{350,210,140},{280,200,140,80},
    		{250,200,150,50,50},{220,200,140,70,35,35},{210,190,140,70,45,30,15},
    		{375,250,175},{300,200,175,125},{250,225,150,100,75},{250,200,150,100,50,50},{230,220,150,90,50,40,20},
    		{375,300,225},{300,225,225,150},{300,225,150,150,75},{300, 150,150,150,75,75},{240,210,150,120,90,60,30},
    		{400,400,200},{400,250,200,150},{300,300,200,100,100},{350,200,150,125,100,75},{350,200,150,125,100,50,25}
    };
    /**
     * Set by add to the position where the rack went; remove leaves it unchanged.
     */
    int index = 0;
    Image image = null;
    public ChipCatalog() {
    	try {
			// On IOException the stack trace is printed and image stays null.
			image = ImageLoader.loadImage(getClass().getResourceAsStream("/img/chipc.pme"));
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    public final int getCount(){
        return chips.size();
    }
    public final ChipRack get(int i){
    	return (ChipRack) chips.elementAt(i);
    }
    // keeps the list sorted by name
    public final int add(ChipRack rack) {
        int size = chips.size();
        for(int i=0; i < size; i++)
            if(rack.name.compareTo(get(i).name) <= 0) {
            	chips.insertElementAt(rack, i);
            	index = i;
                return i;
            }
        // Reached when the list is empty or the name sorts after every entry.
        chips.addElement(rack);
        index = chips.size()-1;
        return chips.size()-1;
    }
    public final void remove(int i){
    	chips.removeElementAt(i);
    }
    public final int size(){
    	return chips.size();
    }
    public final ChipRack current() {
    	// Vector.elementAt throws ArrayIndexOutOfBoundsException when index is out of range, for
    	// example on an empty catalog.
    	return (ChipRack) chips.elementAt(index);
    }
}

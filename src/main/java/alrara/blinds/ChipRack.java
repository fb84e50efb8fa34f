/*
 * Holds a chip set: per-colour counts, indexes into ChipCatalog's denomination and colour tables,
 * and chip images recoloured from the owner's image. configure picks tables for 3 to 7 colours and
 * a matching owner preset, then recomputes totals and images; the second constructor runs those
 * two last steps on given tables. The first constructor keeps the four-colour defaults and builds
 * no images. The format methods print whole values without a trailing .0.
 */
package alrara.blinds;

import javax.microedition.lcdui.Image;

/** ChipRack holds a set of chips (counts, denominations and colours)
 *  belonging to a chip catalog.
 */
public final class ChipRack {

	/**
	 * Default only; recomputeTotals overwrites it with the sum of chipCounts.
	 */
	private int	totalChips	= 500 ;	
	
	/**
	 * Number of colours in use; the loops read only the first chipCount entries of each table, so
	 * every table must hold at least that many.
	 */
	int chipCount = 4 ;	  
	  
	int[] chipCounts = new int[] {200,125,100,75};
	
	/** indexes of each denomination in the table */
	int[] denominationIndex = {
	    7,
	    10,
	    11,
	    12,
	  };
	

	/**
	 * Indexes into ChipCatalog.colors, one per colour, used when recolouring the chip image.
	 */
	int[] imageIndex = new int[]{
            1,
            3,
            2,
            4,          
          };
	   
	
	String name;
	private float totalValue = 0f ;
	
	/** images used to draw these chips */
	 Image[] images;
	
  	  /**
  	   * the chip catalog that "owns" this object.
  	   */
  	  private ChipCatalog	owner;


	/** Creates the Rack. */
	public ChipRack(String name, ChipCatalog owner) {
	  this.name = name;
	  this.owner = owner;
	}
	
	/** creates the rack */
	public ChipRack(final int[] chipCounts, final int[] denomIndex, int colorCount, final int[] imageIndexTable, final String name, final ChipCatalog owner) {
		    this.owner = owner;
	  this.chipCounts = chipCounts;
	  this.denominationIndex = denomIndex; 
	  this.chipCount = colorCount;
	  this.name = name;
	  this.imageIndex = imageIndexTable;
	  // Totals before images; loadImages also needs owner, which is set above.
	  this.recomputeTotals();
	  this.loadImages() ;
	}
	  
	
	
	public final void configure(int numberOfChips, int numberOfDenominations) {

	    // numberOfChips only seeds totalChips and the preset match; recomputeTotals replaces it
	    // with the sum of the chosen counts, so with no match it ends at 0.
	    totalChips = numberOfChips ;
	    chipCount = numberOfDenominations ;

	  	    
	    // Clamped to 3..7, e.g. 9 becomes 7 and 1 becomes 3, so the default branches below serve
	    // 7.
	    if(chipCount < 3) chipCount = 3 ;
	    else if(chipCount > 7) chipCount = 7;

	    switch(chipCount) {
	      case 3:
	        imageIndex = new int[] {1,2,3};
	        break ;
	      case 4:
	        imageIndex = new int[] {1,3,2,4};
	        break ;
	      case 5:
	        imageIndex = new int[] {0,1,2,3,4};
	        break ;
	      case 6:
	        imageIndex = new int[] {0,1,2,3,4,5};
	        break ;
	      default:
	        imageIndex = new int[] {0,1,2,3,4,5,6};
	        break ;
	    }
	    switch(chipCount) {
	      case 3:
	        denominationIndex = new int[] {7,10,12};
	        break ;
	      case 4:
	        denominationIndex = new int[] {7,10,11,12};
	        break ;
	      case 5:
	        denominationIndex = new int[] {6,7,10,11,12};
	        break ;
	      case 6:
	        denominationIndex = new int[] {6,7,9,10,11,12};
	        break ;
	      default:
	        denominationIndex = new int[] {5,6,7,9,10,11,12};
	        break ;
	    }

	    // use the first preset with the same number of colours and chips, else an empty one
	    search: {
	        // Example: configure(500, 4) with a four-entry preset {200,125,100,75} sums to 500 and
	        // is chosen; chipCounts then refers to the preset array itself.
	        for(int a = 0 ; a < owner.presets.length; a++) {
	        if(owner.presets[a].length == chipCount) {
	          int n = 0 ;
	          for(int b = 0 ; b < chipCount; b++) {
	            n += this.owner.presets[a][b] ;
	          }
	          if(n == numberOfChips) {
	            this.chipCounts = owner.presets[a] ;
	            break search ;
	          }
	        }
	      }
	        // No matching preset: every count starts at zero.
	        this.chipCounts = new int[chipCount] ;
	    }
	    
	    this.recomputeTotals();
	    this.loadImages() ;
	  }
	
	
	
   private void loadImages() {
     images = new Image[chipCount];
       // Each image is the owner's image with pixels equal to -16777216 replaced by this colour's
       // entry in ChipCatalog.colors.
       for(int a =0; a < images.length; a++) images[a] = MenuPanel.replaceColor(owner.image,-16777216,ChipCatalog.colors[imageIndex[a]]);
  }       	
	
	
	private void recomputeTotals() {
	  this.totalValue = 0 ;
	  this.totalChips = 0 ;
	  for(int a = 0 ; a <chipCount ; a++) {
	    this.totalChips += this.chipCounts[a] ;
	    this.totalValue += ChipCatalog.denominations[this.denominationIndex[a]] * this.chipCounts[a] ;
	  }
	}
	  
	  /** changes the image for a chip denomination */
	  public final void setImageIndex(int index, int imageIdx) {
	    // Keeps imageIndex and images in step; images must already exist, which configure and the
	    // second constructor ensure.
	    this.imageIndex[index] = imageIdx ;
	    this.images[index] = MenuPanel.replaceColor(owner.image,-16777216,ChipCatalog.colors[imageIdx]);
	  }
	  
	  public final String formatValue(int i) {
	    // The int cast truncates, so equality means a whole value: 25.0 prints as 25, 0.5 stays
	    // 0.5.
	    if((int) ChipCatalog.denominations[this.denominationIndex[i]]  == ChipCatalog.denominations[this.denominationIndex[i]]) {
	      return String.valueOf((int) ChipCatalog.denominations[this.denominationIndex[i]] ) ;
	    }
	    else return String.valueOf(ChipCatalog.denominations[this.denominationIndex[i]] ) ;
	  }
	  
	  
	  public final String formatCount(int i) {
	    return String.valueOf(this.chipCounts[i]) ;
	  }
	  
	  

	  public final String formatTotal() {
	    // Summed from the tables rather than read from totalValue; index 0 is read before the
	    // loop, so chipCount must be at least 1.
	    float total = this.chipCounts[0] * ChipCatalog.denominations[this.denominationIndex[0]];
	    for(int a = 1 ; a < this.chipCount ; a++) {
	      total += this.chipCounts[a] * ChipCatalog.denominations[this.denominationIndex[a]];
	    }
	    if((int) total  == total) {
	      return String.valueOf((int) total) ;
	    } else return String.valueOf(total ) ;
	  }
	  
	  
	  public final String formatSubtotal(final int i) {
	    // One colour's stack value, e.g. 0.5 times 40 chips gives 20.0, shown as 20.
	    float total = ChipCatalog.denominations[this.denominationIndex[i]] * this.chipCounts[i];
	    if((int) total  == total) {
	      return String.valueOf((int) total) ;
	    }
	    else return String.valueOf(total) ;
	  }
	  
	  
	  /** removes .0 decimals */
	  public static  String formatNumber(float number) {
	    if((int) number  == number) {
	      return String.valueOf((int) number) ;
	    } else return String.valueOf(number) ;
	  }

	}

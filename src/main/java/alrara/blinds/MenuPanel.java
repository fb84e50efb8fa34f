package alrara.blinds;

import javax.microedition.lcdui.Image;

/**
 * MenuPanel holds the geometry of the main menu: a single
 * colour block, with the options drawn over it.
 *
 */
public final class MenuPanel {

	
	  /** menu left position */
	  int x ;
	  
	  /** menu upper position */
	  int y ;

	  /** computed width of the menu */
	  int width ;
	  
	  /** computed heigth of the menu */
	  int height ;
	  
	  /** height of a line in this menu */
	  int rowHeight ;
	  
	  /** extra vertical space added to each line */
	  int padding = 4 ;
	  
	  int gap  = 2 ;
	  
	 
	  /**
	   * Width is at least 23 characters of font. Each option row is the font height plus padding,
	   * e.g. 3 options at 12 px give a height of 48.
	   */
	  public MenuPanel(int minWidth, int options, BitmapFont font,  BitmapFont boldFont,int color) {
	    this.width = Math.max(minWidth, font.charWidth * 23) ;
	    System.out.println("LARGEUR DU MENU="+width);
	    this.height = (font.getHeight()+ padding) * options ;

	    int pixels[] = new int[this.width *  this.height] ;

	    for (int a = 0 ; a < pixels.length ; a++) {
	      pixels[a] = color ;
	    }

	    Image.createRGBImage(pixels,width,height,true);
	    
 
	    
	    // options must be at least 1, or this divides by zero. The result equals font height plus
	    // padding.
	    this.rowHeight = this.height / options ;
	    
	  }

	  /** computes the left and top of this menu so that it is displayed
	   * centred horizontally near the bottom of the screen.
	   */
	  public final void layout(final int canvasWidth, final int canvasHeight, final int selIndex) {
		this.x = (canvasWidth - this.width) / 2 ;
	    // Leaves a 20-pixel margin under the menu. A menu wider than the canvas gets a negative x.
	    this.y = canvasHeight - this.height - 20 ;
	  }

	  
	  /**
	   * Only exact ARGB matches are replaced. With from == to the same image is returned,
	   * otherwise a new one.
	   */
	  public static Image replaceColor(Image image, int from, int to) {
		    if(from == to) return image ; 
		    int w = image.getWidth() ;
		    int h = image.getHeight() ;
		    int[] rgb = new int[w*h] ;
		    image.getRGB(rgb,0,w,0,0,w,h) ;
		    for(int a = 0 ; a < rgb.length ; a++) if(rgb[a] == from) rgb[a] = to ;
		    Image res = Image.createRGBImage(rgb ,w,h,true) ;
		    return res ;
		  }
	  
	}

package alrara.blinds;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Fixed-width font whose sheet holds 4 rows of 48 glyphs, indexed by character code minus 32.
 */
public final class BitmapFont {
 
  /** store the sprite sheet for this font */
	  private Image sheet ;

	  /** store the character height for this font */
	  protected int height ;

	  /** store the character width for this font */
	  protected int charWidth ;

	  private int baseline ;

	  /** store the style for this font (bits: 1 bold, 2 slanted, 4 underline) */
	  private int style ;

	  /**
	   * Constructs a BitmapFont.
	   *
	   * @param image a sprite sheet's image.
	   * @param charsPerRow ignored
	   * @param style ignored
	   * @throws IllegalArgumentException if the image is invalid.
	   */
	  public  static BitmapFont create(final Image image, int charsPerRow , int style) throws IllegalArgumentException {  	  
		  // Arguments are ignored. Style 0 draws plain glyphs.
		  return new BitmapFont(image, 0,8) ;
	  }

	  /**
	   * Constructs a BitmapFont.
	   *
	   * @param sheet a sprite sheet's image.
	   * @param style style bits of this font
	   * @param charsPerRow ignored
	   * @throws IllegalArgumentException if the image is invalid.
	   */
	  private BitmapFont(final Image sheet, int style , int charsPerRow) throws IllegalArgumentException {

	    this.sheet = sheet;

	    this.style = style ;
	    // Attempt to compute the height of the font: the sheet holds 4 rows of 48 chars.
	    try {
		      // E.g. a 384 × 64 sheet gives 8 × 16 px glyphs.
		      this.height = this.sheet.getHeight() / 4;
		      this.charWidth = this.sheet.getWidth() / 48;	    	  
	      // The baseline is the full glyph height, so the underline falls two pixels below the
	      // cell.
	      this.baseline = this.height ;
	    }
	    catch (Throwable e) {
	      e.printStackTrace();
	    	throw new IllegalArgumentException("Specified font is invalid: " + e);
	    }

	  }
	  
	  public final int getHeight() {return height ;}
	  
	  /**
	   * Given a string, return it's width if it were to be rendered with this
	   * font.
	   *
	   * @param str the string to get the width for
	   */
	  public final int stringWidth(final String str) {

	    char[] textChars = str.toCharArray();
	    return textChars.length * this.charWidth;
	  }

	  /**
	   * Given a graphics object g, a string, the appropriate coordinates and an
	   * anchor point, draw the string onto the buffer.
	   */
	  public final void drawString(final Graphics g,
	                               final String str,
	                               int x,
	                               int y,
	                               int anchor) {
	    int numChars;

	    char[] textChars = str.toCharArray();
	    numChars = str.length();

	    // prevent unnecessary branches and do the anchor calcs outside the 
	    // char loop.    
	    if ((anchor & Graphics.RIGHT) != 0) {
	      // Anchors apply to the whole string, e.g. 5 chars of 8 px with RIGHT start 40 px left of
	      // x.
	      x = x - (numChars * this.charWidth);
	    }
	    else if ((anchor & Graphics.HCENTER) != 0) {
	      x = x - (numChars * this.charWidth / 2);
	    }

	    if ((anchor & Graphics.BOTTOM) != 0) {
	      y = y - this.height;
	    }
	    else if ((anchor & Graphics.VCENTER) != 0){
	      y = y - (this.height / 2);
	    }

	    int i, cx, cy, cw, ch;
	    char curChar;
	    int originX;
	     
	    // Get the graphics context's clipping rectangle.
	    cx = g.getClipX();
	    cy = g.getClipY();
	    cw = g.getClipWidth();
	    ch = g.getClipHeight();

	    // draw each character with a clip around the character.
	    for (i = 0; i < numChars; i++) {
	      curChar = textChars[i];
	      // characters are always drawn with TOP | LEFT
	      anchor = Graphics.TOP | Graphics.LEFT;
	      originX = x ;
	      // Space maps to 0 and 'A' (65) to 33, column 33 of row 0. Ids above 126 move down 33, so
	      // 'é' (233) becomes 168: column 24, row 3. The sheet holds ids 0 to 191.
	      int id = curChar - 33 + 1 ;
	      if(id > 126) id = id - 33 ;
	      int charX = id % 48 ;
	      int charY = id / 48 ;
					
	      // slanted style draws the upper half one pixel to the right
	      if((this.style & 2) != 0) {
	        g.setClip(originX + 1, y, this.charWidth, this.height / 2) ;
	        // The sheet is shifted left by charX glyph widths and up by charY rows so the glyph
	        // lands inside the clip.
	        g.drawImage(this.sheet,
	                    (originX) - (this.charWidth) * charX + 1,
	                    y-charY*height,
	                    anchor);
	        g.setClip(originX, y + (this.height / 2) , this.charWidth, this.height / 2) ;
	        g.drawImage(this.sheet,
	                    (originX) - (this.charWidth) * charX,
	                    y-charY*height,
	                    anchor);
	        if((this.style & 1) != 0) {
	          g.setClip(originX , y , this.charWidth, this.height / 2) ;
	          g.drawImage(this.sheet,
	                      (originX)-(this.charWidth * charX) + 2,
	                      y-charY*height,
	                      anchor);
	          g.setClip(originX, y + (this.height / 2) , this.charWidth, this.height / 2) ;
	          g.drawImage(this.sheet,
	                      (originX)-(this.charWidth * charX) + 1,
	                      y-charY*height,
	                      anchor);
	        }

	      }		else {
	        g.setClip(originX, y, this.charWidth, this.height) ;
	        g.drawImage(this.sheet,
	                    originX - this.charWidth * charX,
	                    y-charY*height,
	                    anchor);
	        if((this.style & 1) != 0)
	          g.drawImage(this.sheet,
	                      (originX)-(this.charWidth * charX) + 1,
	                      y-charY*height,
	                      anchor);
	      }
	      if((this.style & 4) !=  0) g.drawLine(originX, y + this.baseline + 2, originX + this.charWidth, y + this.baseline + 2);
	      x = x + charWidth;
	    }
	    	// restore the original clip.
	    g.setClip(cx, cy, cw, ch);
	  }


	  public final int getCharWidth() {
		    return this.charWidth;
		  }
	  
	}

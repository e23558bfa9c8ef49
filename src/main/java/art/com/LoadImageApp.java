package art.com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Paints one image scaled to w by h, 480 by 320 unless changed.
 */
public class LoadImageApp extends Component {

	private static final long serialVersionUID = 4842210793642382924L;
	BufferedImage img;
	Graphics si = null;
	int w = 480;
	int h = 320;
	
	/**
	 * An IOException is swallowed, leaving img unset.
	 */
	public LoadImageApp(String pict) {
	   try { 
		   img = ImageIO.read(new File(pict)); 
	   } catch (IOException e) {
	   }
	}
	@Override
	public void paint(Graphics g) {
	   g.drawImage(img, 0, 0, w, h,this);
	}
	/**
	 * Keeps the Graphics in si for redrawImage, so repaint must run before it.
	 * Until the component is displayable there is none, and nothing is drawn.
	 */
	@Override
	public void repaint() {
	   if (si != null) {
		   si.dispose();
	   }
	   si = getGraphics();
	   if (si != null) {
		   si.drawImage(img, 0, 0,w, h, this);
	   }
	}
	/**
	 * dx1, dy1 give the position and sx1, sy1 the width and height the image is scaled to.
	 * Returns false when there is no Graphics to draw into.
	 */
	public boolean redrawImage(int dx1, int dy1, int sx1, int sy1){
		if (si == null) {
			return false;
		}
		si.drawImage(img, dx1, dy1,sx1, sy1,null);
		return true;
	}
	public void setW (int nuw) {
		w = nuw;
	}
	public void setH (int nuh) {
		h = nuh; 
	}
	public void setWH (int nuw, int nuh) {
		w = nuw;
		h = nuh; 
	}
	public void reLoadImageApp(String pict) {
		   try { 
			   img = ImageIO.read(new File(pict)); 
		   } catch (IOException e) {
		   }
	}
	public Dimension getPreferredSizeOriginal() {
       if (img == null) {
    	   return new Dimension(100,100);
       } else {
    	   return new Dimension(img.getWidth(null),img.getHeight(null));
       }
   }
   @Override
   public Dimension getPreferredSize() {
       if (img == null) {
    	   return new Dimension(100,100);
       } else {
           // Reports the set w and h, not the image's own size, which getPreferredSizeOriginal
           // gives.
           return new Dimension(w, h);
       }
   }
   public Dimension getPreferredLSize() {
	   if (img == null) {
		   return new Dimension(100,100);
	   } else {
       return new Dimension(getWidth(), getHeight());
	   }
   }
   public int getMx(){
	   return getX();
   }
   public int getMy(){
	   return getY();
   }
   public BufferedImage getMImge(){
	   return img;
   }
}

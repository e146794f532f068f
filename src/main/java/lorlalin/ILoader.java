package lorlalin;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.awt.image.ReplicateScaleFilter;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Static helpers for loading, scaling, mirroring and placing AWT images; none of them throw,
 * failures show up as null entries.
 */
public class ILoader {
 
    // loader, iL
    public static Image loader(String name){
        Image image = null;
        try{
             // A missing or unreadable file gives null here, and so does a file ImageIO has no
             // reader for.
             image = ImageIO.read(new File(name));
        }catch (IOException e){
        }
        return image;
    }//loader
    public static Image[] iL(String[] images){
        // loads multiple images at same time
        // loader is called on what can be images to load
      Image[] loaded = new Image[images.length];
      for(int i = 0; i<loaded.length; i+=1){
        // Each slot is filled on its own, so one bad path leaves a null at that index while the
        // rest still load.
        loaded[i] = loader(images[i]);
      }
      return loaded;
    }//iL
    
    // scaler, flip 
    public static Image scaler(Image source, double scale1,double scale2,ImageObserver observer){
        // returns Image scaled on w and h based on scales
        ImageFilter next = new ReplicateScaleFilter((int)(source.getWidth(observer)*scale1),(int)(source.getHeight(observer)*scale2));
        // Both target sizes are truncated to int, so a width of 10 at scale 0.25 gives 2. If the
        // source is not loaded yet, getWidth returns -1 and the size comes out negative.
        ImageProducer produce = new FilteredImageSource(source.getSource(), next);
        Image scaled = Toolkit.getDefaultToolkit().createImage(produce);
        return scaled;
    }//scaler
    public static Image[] flip( Image[] images, ImageObserver observer){
        Image[] flipped = new Image[images.length];
        for(int i = 0; i < images.length; i+=1){
            try{
                // mirror the image horizontally
                int widthImage, heightImage;
                // These sizes are -1 while the image is still loading, and the array allocation
                // then throws. The empty catch leaves that slot null.
                widthImage= images[i].getWidth(observer); heightImage= images[i].getHeight(observer);
                int[] pixelsImage = new int[widthImage*heightImage];
                PixelGrabber pig = new PixelGrabber(images[i], 0,0, widthImage, heightImage, pixelsImage, 0, widthImage);
                // When the grab fails or is interrupted, nothing is assigned and the slot stays
                // null.
                if(pig.grabPixels()){
                    int[] pix = colFlipPixels(pixelsImage, widthImage, heightImage);
                    MemoryImageSource mis = new MemoryImageSource(widthImage,heightImage, pix, 0, widthImage);
                    flipped[i] = Toolkit.getDefaultToolkit().createImage(mis);

                }
            }catch(Exception e){
            }}// try and for
            return flipped; }//public Image[] flips
    public static int[] colFlipPixels( int[] pixels, int width, int height){
        // Return a copy of 'pixels' with every row reversed.
        int [] newPixels = null;
        // If the sizes do not match the array length, the result is null and not a copy.
        if (width * height  == pixels.length)  {
            newPixels = new    int[width * height];    
            int newIndex = 0;    
            for (int y = 0; y < height; ++y ) { // For each row...        
                // For width 3, the row [a,b,c] is written out as [c,b,a].
                for (int x = width - 1; x >= 0; --x) { 
                  // From right to left...
                    newPixels[newIndex++] = pixels[y*width + x];    
                }
            }
        }
        return newPixels;
    }
    
    /**
     * The graphics and source arguments are not read. The translation is applied first, so the
     * rotation turns the image about the point (x, y) and not about the screen origin.
     */
    public static AffineTransform dri(Graphics graphics,Image source, int x, int y, double angle){
        // builds the transform for drawing an image rotated by angle degrees at x, y
        AffineTransform transform = new AffineTransform();
        transform.setToTranslation(x, y);
        transform.rotate(Math.toRadians(angle));
        return transform;
    }
}

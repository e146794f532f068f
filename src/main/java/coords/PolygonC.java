/*
 * A point copied from originA, using originO as its shared origin, with stored corner points.
 */
package coords;

public class PolygonC extends DCoords{
    // corner points of the polygon
   protected Coords[] boundings;
    
   public PolygonC(Coords originA, Coords originO, Coords[] boundingCoords){
       super(originA, originO);
       this.boundings = boundingCoords;
   }
}

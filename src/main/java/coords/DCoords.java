/*
 * Adds an origin to a point, so x, y, z are relative to it. flatten adds the origin once, while
 * flattenGlobal follows the chain of origins. Constructors without an origin make a fresh (0, 0,
 * 0, 1), and those taking one store the reference, so several points can share one origin. The
 * transplant methods re-express the point against a new origin while keeping its resolved
 * position.
 */
package coords;

public class DCoords extends Coords {
    // DCoords: Dynamic Coordinates
    // orign globally is always 0,0,0 unless otherwise specified; orign locally can take the origin WITHIN 0,0,0
    protected Coords origin; 
    
    public DCoords(int x1, int y1){
        super(x1,y1);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(int x1, int y1, int z1){
        super(x1,y1, z1);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(int x1, int y1, int z1, int h1){
        super(x1,y1, z1, h1);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(double x1, double y1){
        super(x1,y1);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(double x1, double y1, double z1){
        super(x1,y1, z1);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(double x1, double y1, double z1, double h1){
        super(x1,y1, z1, h1);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(int[] cords){
        super(cords);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(double[] cords){
        super(cords);
        this.origin = new Coords(0,0,0,1);
    }

    public DCoords(Coords coo){
        super(coo);
        this.origin = new Coords(0,0,0,1);
    }
    public DCoords(int x1,int y1, Coords origin){
        super(x1,y1);
        this.origin = origin;
    }public DCoords(int x1, int y1, int z1, Coords origin){
        super(x1,y1,z1);
        this.origin = origin;
    }
    public DCoords(int x1,int y1,int z1, int h1, Coords origin){
        super(x1,y1,z1,h1);
        this.origin = origin;
    }
    public DCoords(double x1, double y1, Coords origin){
        super(x1,y1);
        this.origin = origin;
    }public DCoords(double x1, double y1, double z1, Coords origin){
        super(x1,y1,z1);
        this.origin = origin;
    }
    public DCoords(double x1, double y1, double z1, double h1, Coords origin){
        super(x1,y1,z1,h1);
        this.origin = origin;
    }
    public DCoords(int[] cords, Coords origin){
        super(cords);
        this.origin = origin;
    }
    public DCoords(double[] cords, Coords origin){
        super(cords);
        this.origin = origin;
    }

    public DCoords(Coords coo, Coords origin){
        super(coo);
        this.origin = origin;
    }
    /**
     * Copies values into the existing origin object rather than swapping the reference, so every
     * point sharing it moves too.
     */
    public void changeOrign(Coords origin){
        this.origin.changeAll(origin);
    }
    // includes changeOrign
    // remember to take local coordinates 
    public void transplantOrignLocal(Coords origin){
        double newX, newY, newZ;
        newX = this.flatten().getX(); newY = this.flatten().getY(); newZ = this.flatten().getZ();
        newX =  newX - (origin.flatten().getX());
        newY =  newY - (origin.flatten().getY());
        newZ =  newZ - (origin.flatten().getZ());
        this.changeAll(new Coords(newX, newY, newZ, 1));
        this.origin.changeAll(origin.flatten());
    }
    public void transplantOrignGlobal(Coords origin){
        double newX, newY, newZ;
        newX = this.flattenGlobal().getX(); newY = this.flattenGlobal().getY(); newZ = this.flattenGlobal().getZ();
        newX -= (origin.flattenGlobal().getX());
        newY -= (origin.flattenGlobal().getY());
        newZ -= (origin.flattenGlobal().getZ());
        this.changeAll(new Coords(newX, newY, newZ, 1));
        this.origin.changeAll(origin.flattenGlobal());
    }
    /**
     * Each addToPart call retakes the origin's rollback snapshot, so rolling the origin back
     * undoes only the h addition.
     */
    public void addToOrigin(double x, double y, double z, double h){
        this.origin.addToPart(x, "x"); this.origin.addToPart(y, "y"); this.origin.addToPart(z, "z"); this.origin.addToPart(h, "h");
    }
    /**
     * Adds the origin's stored x, y, z to a new copy, but not the origin's h or its own origin.
     */
    public Coords flatten(){
        Coords flattened = new Coords(x,y,z,h);
        flattened.addToPart(this.origin.x, "x");
        flattened.addToPart(this.origin.y, "y");
        flattened.addToPart(this.origin.z, "z");
        return flattened;
    }
    /**
     * Point (1, 0, 0) on an origin DCoords (2, 0, 0) whose origin is (3, 0, 0) resolves to (6, 0,
     * 0), where flatten gives (3, 0, 0); a plain Coords origin ends the recursion.
     */
    public Coords flattenGlobal(){
        Coords flattened = new Coords(x,y,z,h);
        Coords originFlattened = this.origin.flattenGlobal();
        flattened.addToPart(originFlattened.x, "x");
        flattened.addToPart(originFlattened.y, "y");
        flattened.addToPart(originFlattened.z, "z");
        return flattened;
    }
}

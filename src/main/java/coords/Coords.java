/*
 * Holds one homogeneous point (x, y, z, h) that can be shifted, scaled, overwritten or rotated,
 * with mutators returning false when the part string is not matched. Two snapshots back the edits.
 * x0..h0 are fixed at construction and restored by reset. xr..hr are retaken at the start of every
 * mutator and restored by rollback, so rollback undoes only the latest change. flatten and
 * flattenGlobal return the point itself here, leaving subclasses to resolve offsets.
 */
package coords;

public class Coords {
    // Coords class handles point (x, y, z) with h so it can be geometrically adjusted
    // if !method return false
    
    protected double x, y, z = 0, h = 1, x0, y0, z0, h0, xr, yr, zr, hr;
    // x0,y0,z0,h0 is the default point 
    // x,y,z, and h are incremented and derived off of 0 data
    
    public Coords(int x1, int y1){
        this.z = 0; this.h = 1;
        this.x = x1; this.y = y1;
        this.x0 = x; this.y0 = y;
        this.z0 = z; this.h0 = h;
    }
    public Coords(int x1, int y1, int z1){
        this.h = 1;
        this.x = x1; this.y = y1; this.z = z1;
        this.x0 = x; this.y0 = y;
        this.z0 = z; this.h0 = h;
    }
    public Coords(int x1, int y1, int z1, int h1){
        this.x = x1; this.y = y1; this.z = z1; this.h = h1;
        this.x0 = x; this.y0 = y;
        this.z0 = z; this.h0 = h;
    }
    public Coords(double x1, double y1){
        this.z = 0; this.h = 1;
        this.x = x1; this.y = y1;
        this.x0 = x; this.y0 = y;
        this.z0 = z; this.h0 = h;
    }
    public Coords(double x1, double y1, double z1){
        this.h = 1;
        this.x = x1; this.y = y1; this.z = z1;
        this.x0 = x; this.y0 = y;
        this.z0 = z; this.h0 = h;
    }
    public Coords(double x1, double y1, double z1, double h1){
        this.x = x1; this.y = y1; this.z = z1; this.h = h1;
        this.x0 = x; this.y0 = y;
        this.z0 = z; this.h0 = h;
    }
    /**
     * Needs at least two entries; a third sets z and a fourth sets h, and missing ones keep the
     * field defaults 0 and 1, so {3, 4} gives (3, 4, 0, 1); entries past four are ignored.
     */
    public Coords(int[] cords){
        this.x = cords[0]; this.y = cords[1];
        this.x0 = x; this.y0 = y;
        if (cords.length > 2) {
            this.z = cords[2];
            if (cords.length > 3) {
            this.h = cords[3]; }
        }
        this.z0 = z; this.h0 = h;
    }
    public Coords(double[] cords){
        this.x = cords[0]; this.y = cords[1]; 
        this.x0 = x; this.y0 = y;
        if (cords.length > 2){
        this.z = cords[2];
            if (cords.length > 3){
            this.h = cords[3];
            }
        }
        this.z0 = z; this.h0 = h;
    }

    /**
     * Copies the current values of coo, not its reset snapshot, and those values become this
     * copy's own reset point.
     */
    public Coords(Coords coo){
        this.x = coo.getX(); this.y = coo.getY(); this.z = coo.getZ(); this.h = coo.getH(); 
        this.x0 = x; this.y0 = y;
        this.z0 = z; this.h0 = h;
    }
    public double getX(){
        return x;
    }
    public double getY(){
        return y;
    }
    public double getZ(){
        return z;
    }
    public double getH(){
        return h;
    }
    public double[] getCoords(){
        double[] coords1 = {x,y,z,h};
        return coords1;
    }
    public boolean addToPart(double addition, String part){
        // The rollback snapshot is taken before the part is matched, so even a call that returns
        // false replaces the previous snapshot.
        xr = this.x; yr = this.y; zr = this.z; hr = this.h;
        if(part == "x"){
            this.x += addition;
            return true;
        }else{
           if(part == "y"){
           this.y += addition;
            return true;
            }else{
                if(part == "z"){
                this.z += addition;
            return true;
                }else{
                    if(part == "h"){
                    this.h += addition;
            return true;
                    }else{
                        return false;
                    }
                }
            }
        }
    }
    public boolean multiplyToPart(double multiple, String part){
        xr = this.x; yr = this.y; zr = this.z; hr = this.h;
        if(part == "x"){
            this.x *= multiple;
            return true;
        }else{
           if(part == "y"){
           this.y *= multiple;
            return true;
            }else{
                if(part == "z"){
                this.z *= multiple;
            return true;
                }else{
                    if(part == "h"){
                    this.h *= multiple;
            return true;
                    }
            }
        }}return false;
    }
    /**
     * Angle is in degrees; turning (1, 0, 0) by 90 about "z" gives x = cos 90 ≈ 0 and y = 1·sin 90
     * = 1, so (≈0, 1, 0). h is never changed, and an unmatched part returns false with the values
     * untouched.
     */
    public boolean rotateLocallyPart(double angle, String part){
        // Each branch turns the point about one axis, using the saved copy of the value it
        // overwrites first.
        xr = this.x; yr = this.y; zr = this.z; hr = this.h;
        // all of these matrix rotations are local
        if(part == "x"){
            this.x = this.x;
            this.y = this.y*Math.cos(angle*(Math.PI/180))-this.z*Math.sin(angle*(Math.PI/180));
            this.z = yr*Math.sin(angle*(Math.PI/180))+this.z*Math.cos(angle*(Math.PI/180));
            return true;
            }else{if(part == "y"){
            this.x =  this.x*Math.cos(angle*(Math.PI/180))+this.z*Math.sin(angle*(Math.PI/180));
            this.y = this.y;
            this.z = this.z*Math.cos(angle*(Math.PI/180))-xr*Math.sin(angle*(Math.PI/180));
                
            return true;
                }else{
                    if(part == "z"){
                    this.x = this.x*Math.cos(angle*(Math.PI/180))-this.y*Math.sin(angle*(Math.PI/180));
                    this.y = xr*Math.sin(angle*(Math.PI/180))+this.y*Math.cos(angle*(Math.PI/180));
                    this.z = this.z;
                    // Only the z rotation logs the previous and new point to standard output, on
                    // every call.
                    System.out.println("Previous point: x; "+xr+" y; "+yr+" z; "+zr);
                    System.out.println("Current point: x; "+this.x+" y; "+this.y+" z; "+this.z);
                    return true;
                    }
                }
        }return false;
    }
    /**
     * Rotates in the fixed order x, then y, then z. Each rotateLocallyPart call retakes the
     * rollback snapshot, so xt..ht keep the values from before the first turn and are written
     * back, letting one rollback undo all three rotations.
     */
    public boolean rotateLocally(double xAngle, double yAngle, double zAngle){
        xr = this.x; yr = this.y; zr = this.z; hr = this.h;
        double xt = this.x, yt = this.y, zt = this.z, ht = this.h;
        this.rotateLocallyPart(xAngle, "x");
        this.rotateLocallyPart(yAngle, "y");
        this.rotateLocallyPart(zAngle, "z");
        this.xr = xt;
        this.yr = yt;
        this.zr = zt;
        this.hr = ht;
        return true;
    }
    public boolean changePart(double changeTo, String part){
        xr = this.x; yr = this.y; zr = this.z; hr = this.h;
        if(part == "x"){
            this.x = changeTo;
            return true;
        }else{
           if(part == "y"){
           this.y = changeTo;
            return true;
            }else{
                if(part == "z"){
                this.z = changeTo;
            return true;
                }else{
                    if(part == "h"){
                    this.h = changeTo;
            return true;
                    }
            }
        }}return false;
    }
    /**
     * A null next throws NullPointerException, which is caught so the call returns false, but the
     * rollback snapshot is already replaced by then.
     */
    public boolean changeAll(Coords next){
        try{
            xr = this.x; yr = this.y; zr = this.z; hr = this.h;
            this.x = next.getX(); this.y = next.getY(); this.z = next.getZ(); this.h = next.getH();
            return true;
        }catch(Exception e){
            return false;
        }
    }
    /**
     * Before any mutator has run the snapshot fields are still 0, so all four parts become 0; a
     * second call in a row changes nothing.
     */
    public boolean rollback(){
        try{
            this.x = xr; this.y = yr; this.z = zr; this.h = hr;
            return true;
        }catch(Exception e){
            return false;
        }
    }
    /**
     * Leaves the rollback snapshot alone, so a later rollback returns to the state saved by the
     * last mutator, not to the state before reset.
     */
    public boolean reset(){
        try{
            this.x = x0; this.y = y0; this.z = z0; this.h = h0;
            return true;
        }catch(Exception e){
            return false;
        }
    }
    /**
     * Returns this object, not a copy, so mutating the result changes this point.
     */
    public Coords flatten(){
        // switches coords if needed
        // is overridden in DCoords
        return this;
    }
    public Coords flattenGlobal(){
        // switches coords if needed
        // is overridden in DCoords
        return this;
    }
}

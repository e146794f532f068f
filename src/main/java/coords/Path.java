/*
 * Builds a Bezier curve from control points. Constructors wrap the inputs as Coords in
 * firstpoints, and path starts as that same array. setPath divides the control polygon's length by
 * a step length to pick a sample count. It then replaces path with points sampled by de
 * Casteljau's repeated linear interpolation. Interpolation divides x, y and z by h, so sampled
 * points have h = 1.
 */
package coords;

public class Path {
// Parametric 
// creates a path through a list of points
    private Coords[] firstpoints = new Coords[2];
    public Coords[] path;
    /**
     * Field initializers run before constructor bodies, so defaultlayer is already 1 when the
     * two-array constructors use it as z.
     */
    private double backgroundlayer = 0, defaultlayer = backgroundlayer+1, h = 1;

/*
Pitfall: on const if only one coordinate is given something will go wrong
*/ 
    public Path(int[] x, int[] y){
        // The point count comes from x, so a shorter y throws ArrayIndexOutOfBoundsException.
        Coords[] toss = new Coords[x.length];
        for(int i = 0; i < x.length; i ++){
            toss[i] = new Coords(x[i], y[i], defaultlayer, h);
        }
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }

    public Path(int[] x, int[] y, int[] z){
        Coords[] toss = new Coords[x.length];
        for(int i = 0; i < x.length; i ++){
            toss[i] = new Coords(x[i], y[i], z[i], h);
        }
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    public Path(int[] x, int[] y,int[] z, int[] h){
        Coords[] toss = new Coords[x.length];
        // The h parameter shadows the field, so each point takes its own h[i].
        for(int i = 0; i < x.length; i ++){
            toss[i] = new Coords(x[i], y[i], z[i], h[i]);
        }
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    public Path(double[] x, double[] y){
        Coords[] toss = new Coords[x.length];
        for(int i = 0; i < x.length; i ++){
            toss[i] = new Coords(x[i], y[i], defaultlayer, h);
        }
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    public Path(double[] x, double[] y, double[] z){
        Coords[] toss = new Coords[x.length];
        for(int i = 0; i < x.length; i ++){
            toss[i] = new Coords(x[i], y[i], z[i], h);
        }
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    public Path(double[] x, double[] y,double[] z, double[] h){
        Coords[] toss = new Coords[x.length];
        for(int i = 0; i < x.length; i ++){
            toss[i] = new Coords(x[i], y[i], z[i], h[i]);
        }
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    
    public Path(int[][] coords){
        Coords[] toss = new Coords[coords.length];
        for(int i = 0; i < coords.length; i ++){
            toss[i] = new Coords(coords[i]);
        }        
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    public Path(double[][] coords){
        Coords[] toss = new Coords[coords.length];
        for(int i = 0; i < coords.length; i ++){
            toss[i] = new Coords(coords[i]);
        }        
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    public Path(Coords coords1, Coords coords2){
        // Fills the two-slot array made by the field initializer with copies, so later edits to
        // the passed points do not reach the path.
        this.firstpoints[0] = new Coords(coords1); this.firstpoints[1] = new Coords(coords2); 
        this.path = this.firstpoints;
    }
    public Path(Coords[] coords){
        Coords[] toss = new Coords[coords.length];
        for(int i = 0; i < toss.length; i +=1){
            toss[i] = new Coords(coords[i]);
        }
        this.firstpoints = toss;
        this.path = this.firstpoints;
    }
    public Coords[] getPath(){
        return this.path;
    }
    /*
    this class only generates the points it does not move a character 
    that will need caution based off of real-time
    */
    public void setPath(int userMoveLen){
        // joins points together
        int timesToMove = (int)(this.distance()/userMoveLen);
        // Zero means the control polygon is shorter than one step, and path keeps its old value.
        // Points (0, 0) and (3, 4) with step 2 give 5 / 2 truncated to 2, so three samples at t =
        // 0, 0.5 and 1.
        if(timesToMove==0){
            return;
        }
        this.path = beizercurve(this.firstpoints,timesToMove);
        System.out.println("Done");
    }
    public void setPath(double userMoveLen){
        int timesToMove = (int)(this.distance()/userMoveLen);
        if(timesToMove==0){
            return;
        }
        this.path = beizercurve(this.firstpoints,timesToMove);    
    }
    /**
     * Divides each part by h before the Euclidean distance, so (6, 8, 0, 2) and (0, 0, 0, 1) are 5
     * apart.
     */
    public double distance(Coords point1, Coords point2){

        double x,y,z;
        x = Math.abs((point2.getX()/point2.getH()) - (point1.getX()/point1.getH()));
        y = Math.abs((point2.getY()/point2.getH()) - (point1.getY()/point1.getH()));
        z = Math.abs((point2.getZ()/point2.getH()) - (point1.getZ()/point1.getH()));
        return Math.sqrt(Math.pow(x, 2)+Math.pow(y, 2)+Math.pow(z, 2));
    }
    public double distance(){
        // returns total length of the abs between all of the points and not the path
        double total = 0;
        // With fewer than two points the loop doesn't run and the total is 0; the sum is never
        // shorter than the curve itself.
        for(int i = 0; i<this.firstpoints.length-1; i+=1){
            total += this.distance(this.firstpoints[i], this.firstpoints[i+1]);
        }
        return total;
    }

    //additional methods
    public Coords[] beizercurve(Coords[] points, int tm){
        // beizer curve is a parameterized line
        double fraction;
        // Samples tm + 1 points, so t = 0 gives the first control point and t = 1 the last;
        // setPath never passes 0.
        Coords[] npoints = new Coords[tm+1];
        for(int i = 0; i<=tm; i+=1){
            fraction = ((double)i/(double)tm);
            npoints[i] = deCasteljau(points,fraction)[0];
        }
        return npoints;
    }
    public Coords[] deCasteljau(Coords[] points, double fractionOfLen){
        // reduces the points until a single point on the curve remains
        Coords[] newa = do_deCast(points, fractionOfLen);
        // Each pass drops one point, so n control points need n − 1 passes; a single control point
        // yields an empty array, and beizercurve's [0] then throws.
        while(newa.length>1){
            newa = deCasteljau(newa, fractionOfLen);
        }
        return newa;
    }
    // Helpers
    public Coords[] do_deCast(Coords[] points, double fractionOfLen){
        Coords[] newa = new Coords[points.length-1];
        for(int i=0; i<points.length-1; i+=1){
            newa[i] = this.linInterpt(points[i], points[i+1], fractionOfLen);
        }
        return newa;
    }
    /**
     * At t = 0.5 between (0, 0, 1, 1) and (4, 2, 1, 2), the second normalizes to (2, 1, 0.5),
     * giving (1, 0.5, 0.75) with h = 1.
     */
    public Coords linInterpt(Coords point1, Coords point2, double fractionOfLen){
        double pointi, pointj, pointk;
        // from abstracted points
        pointi = ((1-fractionOfLen) *(point1.getX()/point1.getH())) + (fractionOfLen*(point2.getX()/point2.getH()));
        pointj = ((1-fractionOfLen) *(point1.getY()/point1.getH())) + (fractionOfLen*(point2.getY()/point2.getH()));
        pointk = ((1-fractionOfLen) *(point1.getZ()/point1.getH())) + (fractionOfLen*(point2.getZ()/point2.getH()));
        return new Coords(pointi, pointj, pointk);
    }
    
    /**
     * The loop runs o − 1 times, so o = 3 goes {1} → {1, 1} → {1, 2, 1}, and any o below 2 gives
     * {1}.
     */
    public int[] pascals_ans(int o){
        // returns a row of Pascal's triangle with o numbers
        // its used to get the coeffiecient of something
        int[] pasca = {1};
        if(o != 0){
            for(int i = 0; i<o-1; i+=1){
                pasca = this.pascals_increment(pasca);
            }
        }
        return pasca;
    }
    /**
     * Each inner entry is the sum of the two above it, with 1 at both ends, so {1, 2, 1} becomes
     * {1, 3, 3, 1}.
     */
    public int[] pascals_increment(int[] list){
        int[] pas = new int[list.length+1];
        pas[0] = 1;
        for(int instance =0; instance < list.length-1; instance +=1){
            pas[instance+1] = (list[instance] + list[instance+1]);
        }
        pas[list.length] = 1;
        return pas;
    }
}

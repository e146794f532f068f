/*
 * Three labels, category, behaviour and form, set by the constructor.
 */
package unit;

public class ID {
	public String iD = null, iDR = null, iDP = null;
	public ID(String categoryvar, String behaviourvar, String formvar){
		this.iD = categoryvar;
		this.iDR = behaviourvar;
		this.iDP = formvar;
	}
}

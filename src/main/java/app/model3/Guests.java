/*
 * Holds a guest count for Gson mapping: the number of adults and one age entry per child. Values
 * are set through chaining methods or void setters, and equals, hashCode and toString use both
 * fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Guests implements Serializable
{
	/* Fields */
	private static final long serialVersionUID = 1L;
    @SerializedName("adults")
    private Integer adults = null;
    /**
     * Null until set or first added, so a missing list and an empty list are different states.
     */
    @SerializedName("childAges")
    private List<Integer> childAges = null;


    /* Methods */
    private String toIndentedString(Object o) {
    	if (o == null) {
    		return "null";
    	}
    	return o.toString().replace("\n", "\n    ");
    }


    /* Properties */
    public Guests addChildAgesItem(Integer childAgesItem) {
		// Creates the list on the first add. Duplicate ages are kept, so two children of the same
		// age need two entries.
		if (this.childAges == null) {
			this.childAges = new ArrayList<Integer>();
		}
		this.childAges.add(childAgesItem);
		return this;
	}
	public Guests adults(Integer adults) {
		this.adults = adults;
		return this;
	}
    public Guests childAges(List<Integer> childAges) {
		this.childAges = childAges;
		return this;
	}
	public Integer getAdults() {
		return adults;
	}
	/**
	 * Returns the live list, not a copy, so changes made by the caller alter this object.
	 */
	public List<Integer> getChildAges() {
		return childAges;
	}
	public void setAdults(Integer adults) {
		this.adults = adults;
	}
	public void setChildAges(List<Integer> childAges) {
		this.childAges = childAges;
	}


	/* Overridden Methods */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses an exact class match, so a subclass instance is never equal to a Guests.
		if ((obj == null) || (Guests.class != obj.getClass())) {
			return false;
		}
		Guests body = (Guests) obj;
		// Ages are compared in order, so [3, 5] and [5, 3] are not equal.
		return Objects.equals(this.adults, body.adults) &&
				Objects.equals(this.childAges, body.childAges);
	}
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal objects share a hash code.
		return Objects.hash(adults, childAges);
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Guests {\n");
		sb.append("    adults: ").append(toIndentedString(adults)).append("\n");
		sb.append("    childAges: ").append(toIndentedString(childAges)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}

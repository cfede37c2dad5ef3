/*
 * Describes a room with a free-text type string, an EstimatedRoomType and a Description. Fields
 * are set by chainable methods returning this or by setters. equals, hashCode and toString all
 * cover the same three fields.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.Objects;

public class RoomDetails implements Serializable{
    private static final long serialVersionUID	= 1L;
    @JsonName("type")
	private String type	= null;

	@JsonName("typeEstimated")
	private EstimatedRoomType typeEstimated	= null;

	@JsonName("description")
	private Description description	= null;

	/**
	 * Turns a null into "null" and indents continuation lines of nested values by four spaces, so
	 * a multi-line description prints under its key.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	public RoomDetails description(Description description) {
		this.description = description;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return true;
		} else if (o != null && RoomDetails.class == o.getClass()) {
			// An exact class match is required. type compares as a String by content; the other
			// two fields compare through their own equals.
			RoomDetails other = (RoomDetails) o;
			return Objects.equals(this.type, other.type) && Objects.equals(this.typeEstimated, other.typeEstimated)
					&& Objects.equals(this.description, other.description) ? result : false;
		} else {
			return false;
		}
	}

	public Description getDescription() {
		return this.description;
	}

	public String getType() {
		return this.type;
	}

	public EstimatedRoomType getTypeEstimated() {
		return this.typeEstimated;
	}

	@Override
	public int hashCode() {
		// Built from the three fields that equals reads, in the same order.
		return Objects.hash(new Object[] { this.type, this.typeEstimated, this.description });
	}

	public void setDescription(Description description) {
		this.description = description;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeEstimated(EstimatedRoomType typeEstimated) {
		this.typeEstimated = typeEstimated;
	}

	@Override
	public String toString() {
		return "class RoomDetails {\n    type: " + this.toIndentedString(this.type) + "\n    typeEstimated: "
				+ this.toIndentedString(this.typeEstimated) + "\n    description: "
				+ this.toIndentedString(this.description) + "\n}";
	}

	public RoomDetails type(String type) {
		this.type = type;
		return this;
	}

	public RoomDetails typeEstimated(EstimatedRoomType typeEstimated) {
		this.typeEstimated = typeEstimated;
		return this;
	}
}

package app.model3;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 Schema to reference the source of errors
 */
public class Source implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Wire names are fixed by the annotation; both fields stay null unless set.
	 */
	@SerializedName("pointer") private String pointer = null;
	@SerializedName("parameter") private String parameter = null;

	@java.lang.Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match keeps equals symmetric with any subclass.
		if (o == null || Source.class != o.getClass()) {
			return false;
		}
		Source source = (Source)o;
		// Equality needs both pointer and parameter to match, nulls counting as equal to nulls.
		return Objects.equals(this.pointer, source.pointer) &&
				Objects.equals(this.parameter, source.parameter);
	}

	/**
	 A string indicating which URI query parameter caused the error
	 @return A string indicating which URI query parameter caused the error
	 */

	public String getParameter() {
		return parameter;
	}

	/**
	 A JSON pointer to the value in the request document that caused the error.
	 @return A JSON pointer to the value in the request document that caused the error.
	 */

	public String getPointer() {
		return pointer;
	}

	@java.lang.Override
	public int hashCode() {
		// Hashes the same pair equals compares.
		return Objects.hash(pointer, parameter);
	}

	/**
	 A string indicating which URI query parameter caused the error
	 @param parameter A string indicating which URI query parameter caused the error
	 @return Source
	 */

	public Source parameter(String parameter) {
		// Returns this so a Source can be built in one chained expression.
		this.parameter = parameter;
		return this;
	}

	/**
	 A JSON pointer to the value in the request document that caused the error.
	 @param pointer A JSON pointer to the value in the request document that caused the error.
	 @return Source
	 */

	public Source pointer(String pointer) {
		this.pointer = pointer;
		return this;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public void setPointer(String pointer) {
		this.pointer = pointer;
	}

	@java.lang.Override
	public java.lang.String toString() {
		return "class Source {\n" +
				"    pointer: " + toIndentedString(pointer) + "\n" +
				"    parameter: " + toIndentedString(parameter) + "\n" +
				"}";
	}

/**
* Convert the given object to string with each line indented by 4 spaces
* (except the first line).
*/
	private java.lang.String toIndentedString(java.lang.Object o) {
		// A null field prints as the text null instead of throwing.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

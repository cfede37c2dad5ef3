/*
 * Gathers the document content for an insurance offer into nine lists of DocumentItem (logo,
 * information, images, marketing text, privacy policy, declaration, terms and conditions,
 * disclosure and disclaimer), each bound to a JSON key by Gson's SerializedName. Each list starts
 * null and is created as an ArrayList only when its first item is added through the matching
 * add*Item method. The list setters and fluent methods instead store the given list itself, and
 * getters return that same list. Changes made through a returned list therefore show in this
 * object and in its equals, hashCode and toString.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class InsuranceDetails  implements Serializable {
  /**
   * Fixed stream version for Java serialization; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null rather than empty until something is set or added, so callers reading any getter must
   * handle null.
   */
  @SerializedName("logo")
  private List<DocumentItem> logo = null;
  @SerializedName("information")
  private List<DocumentItem> information = null;
  @SerializedName("images")
  private List<DocumentItem> images = null;
  @SerializedName("marketingText")
  private List<DocumentItem> marketingText = null;
  @SerializedName("privacyPolicy")
  private List<DocumentItem> privacyPolicy = null;
  @SerializedName("declaration")
  private List<DocumentItem> declaration = null;
  @SerializedName("termsAndConditions")
  private List<DocumentItem> termsAndConditions = null;
  @SerializedName("disclosure")
  private List<DocumentItem> disclosure = null;
  @SerializedName("disclaimer")
  private List<DocumentItem> disclaimer = null;
  
  /**
   * Creates the list on first use so an item can be added without a prior setDeclaration; two
   * calls on a fresh object leave a two-element ArrayList in insertion order.
   */
  public InsuranceDetails addDeclarationItem(DocumentItem declarationItem) {
    if (this.declaration == null) {
      this.declaration = new ArrayList<DocumentItem>();
    }
    // If setDeclaration stored a caller's list, the item is appended to that caller's list, not to
    // a copy.
    this.declaration.add(declarationItem);
    return this;
  }
  
  public List<DocumentItem> getDeclaration() {
    return declaration;
  }
  /**
   * Stores the reference as given; passing null discards the current list and the next
   * addDeclarationItem starts a new one.
   */
  public void setDeclaration(List<DocumentItem> declaration) {
    this.declaration = declaration;
  }
  /**
   * Fluent twin of setDeclaration, returning this so several lists can be set in one chained
   * expression.
   */
  public InsuranceDetails declaration(List<DocumentItem> declaration) {
    this.declaration = declaration;
    return this;
  }
  
  /**
   * Same lazy create-then-append pattern as addDeclarationItem, applied to the disclaimer list.
   */
  public InsuranceDetails addDisclaimerItem(DocumentItem disclaimerItem) {
    if (this.disclaimer == null) {
      this.disclaimer = new ArrayList<DocumentItem>();
    }
    this.disclaimer.add(disclaimerItem);
    return this;
  }
  
  public List<DocumentItem> getDisclaimer() {
    return disclaimer;
  }
  public void setDisclaimer(List<DocumentItem> disclaimer) {
    this.disclaimer = disclaimer;
  }
  public InsuranceDetails disclaimer(List<DocumentItem> disclaimer) {
    this.disclaimer = disclaimer;
    return this;
  }
  
  /**
   * Lazily creates the disclosure list, then appends; duplicates are kept, since an ArrayList does
   * not reject repeated items.
   */
  public InsuranceDetails addDisclosureItem(DocumentItem disclosureItem) {
    if (this.disclosure == null) {
      this.disclosure = new ArrayList<DocumentItem>();
    }
    this.disclosure.add(disclosureItem);
    return this;
  }
  
  public List<DocumentItem> getDisclosure() {
    return disclosure;
  }
  public void setDisclosure(List<DocumentItem> disclosure) {
    this.disclosure = disclosure;
  }
  public InsuranceDetails disclosure(List<DocumentItem> disclosure) {
    this.disclosure = disclosure;
    return this;
  }
  
  /**
   * Appends to the images list, creating it first when it is still null.
   */
  public InsuranceDetails addImagesItem(DocumentItem imagesItem) {
    if (this.images == null) {
      this.images = new ArrayList<DocumentItem>();
    }
    this.images.add(imagesItem);
    return this;
  }
  
  public List<DocumentItem> getImages() {
    return images;
  }
  public void setImages(List<DocumentItem> images) {
    this.images = images;
  }
  public InsuranceDetails images(List<DocumentItem> images) {
    this.images = images;
    return this;
  }
  
  public InsuranceDetails addInformationItem(DocumentItem informationItem) {
    if (this.information == null) {
      this.information = new ArrayList<DocumentItem>();
    }
    this.information.add(informationItem);
    return this;
  }
  
  public List<DocumentItem> getInformation() {
    return information;
  }
  public void setInformation(List<DocumentItem> information) {
    this.information = information;
  }
  public InsuranceDetails information(List<DocumentItem> information) {
    this.information = information;
    return this;
  }
  
  /**
   * Appends to the logo list, creating it on first use; the stored order is the order of the add
   * calls.
   */
  public InsuranceDetails addLogoItem(DocumentItem logoItem) {
    if (this.logo == null) {
      this.logo = new ArrayList<DocumentItem>();
    }
    this.logo.add(logoItem);
    return this;
  }
  
  public List<DocumentItem> getLogo() {
    return logo;
  }
  public void setLogo(List<DocumentItem> logo) {
    this.logo = logo;
  }
  public InsuranceDetails logo(List<DocumentItem> logo) {
    this.logo = logo;
    return this;
  }
  
  public InsuranceDetails addMarketingTextItem(DocumentItem marketingTextItem) {
    if (this.marketingText == null) {
      this.marketingText = new ArrayList<DocumentItem>();
    }
    this.marketingText.add(marketingTextItem);
    return this;
  }
  
  public List<DocumentItem> getMarketingText() {
    return marketingText;
  }
  public void setMarketingText(List<DocumentItem> marketingText) {
    this.marketingText = marketingText;
  }
  public InsuranceDetails marketingText(List<DocumentItem> marketingText) {
    this.marketingText = marketingText;
    return this;
  }
  
  public InsuranceDetails addPrivacyPolicyItem(DocumentItem privacyPolicyItem) {
    if (this.privacyPolicy == null) {
      this.privacyPolicy = new ArrayList<DocumentItem>();
    }
    this.privacyPolicy.add(privacyPolicyItem);
    return this;
  }
  
  public List<DocumentItem> getPrivacyPolicy() {
    return privacyPolicy;
  }
  public void setPrivacyPolicy(List<DocumentItem> privacyPolicy) {
    this.privacyPolicy = privacyPolicy;
  }
  public InsuranceDetails privacyPolicy(List<DocumentItem> privacyPolicy) {
    this.privacyPolicy = privacyPolicy;
    return this;
  }
  
  public InsuranceDetails addTermsAndConditionsItem(DocumentItem termsAndConditionsItem) {
    if (this.termsAndConditions == null) {
      this.termsAndConditions = new ArrayList<DocumentItem>();
    }
    this.termsAndConditions.add(termsAndConditionsItem);
    return this;
  }
  
  public List<DocumentItem> getTermsAndConditions() {
    return termsAndConditions;
  }
  public void setTermsAndConditions(List<DocumentItem> termsAndConditions) {
    this.termsAndConditions = termsAndConditions;
  }
  public InsuranceDetails termsAndConditions(List<DocumentItem> termsAndConditions) {
    this.termsAndConditions = termsAndConditions;
    return this;
  }
  
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass instance never equals an InsuranceDetails, which
    // keeps equals symmetric.
    if (o == null || InsuranceDetails.class != o.getClass()) {
      return false;
    }
    InsuranceDetails insuranceDetails = (InsuranceDetails) o;
    // List equality checks elements pairwise in order, so the same items in another order are
    // unequal, and a null list never equals an empty one; an instance given setLogo(new
    // ArrayList<DocumentItem>()) differs from a fresh instance.
    return Objects.equals(this.logo, insuranceDetails.logo) &&
        Objects.equals(this.information, insuranceDetails.information) &&
        Objects.equals(this.images, insuranceDetails.images) &&
        Objects.equals(this.marketingText, insuranceDetails.marketingText) &&
        Objects.equals(this.privacyPolicy, insuranceDetails.privacyPolicy) &&
        Objects.equals(this.declaration, insuranceDetails.declaration) &&
        Objects.equals(this.termsAndConditions, insuranceDetails.termsAndConditions) &&
        Objects.equals(this.disclosure, insuranceDetails.disclosure) &&
        Objects.equals(this.disclaimer, insuranceDetails.disclaimer);
  }
  
  @Override
  public int hashCode() {
    // A list's hash follows its contents, so an instance whose lists are changed while it sits in
    // a HashSet or serves as a HashMap key can no longer be found there.
    return Objects.hash(logo, information, images, marketingText, privacyPolicy, declaration, termsAndConditions, disclosure, disclaimer);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InsuranceDetails {\n");
    
    // Each list prints through its own toString, and toIndentedString shifts any multi-line item
    // text to stay under the field name.
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    information: ").append(toIndentedString(information)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("    marketingText: ").append(toIndentedString(marketingText)).append("\n");
    sb.append("    privacyPolicy: ").append(toIndentedString(privacyPolicy)).append("\n");
    sb.append("    declaration: ").append(toIndentedString(declaration)).append("\n");
    sb.append("    termsAndConditions: ").append(toIndentedString(termsAndConditions)).append("\n");
    sb.append("    disclosure: ").append(toIndentedString(disclosure)).append("\n");
    sb.append("    disclaimer: ").append(toIndentedString(disclaimer)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Replaces every newline with a newline plus four spaces; "a\nb" becomes "a\n    b", while the
    // first line keeps no added indent.
    return o.toString().replace("\n", "\n    ");
  }
  
}

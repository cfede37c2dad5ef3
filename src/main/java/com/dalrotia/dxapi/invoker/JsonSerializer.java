/*
 * Configures a Gson instance that turns JSON into the app.model3 types and back, choosing a
 * concrete subclass for each polymorphic base type from a discriminator field in the JSON object.
 * The static createGson builds a GsonFire builder with one type selector per base type; each
 * selector reads a named field, upper-cases it and looks it up in a name-to-class table. The
 * constructor adds adapters for java.util.Date, java.sql.Date, Joda DateTime and LocalDate, and
 * byte[], then builds the Gson that deserialize and serialize use. The adapter objects are kept in
 * fields, so the format setters change how the already built Gson reads and writes those types on
 * later calls.
 */
package com.dalrotia.dxapi.invoker;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Map;

import app.model3.AlternativePaymentMethod;
import app.model3.AmountTemplateParameter;
import app.model3.ApisDetailAddress;
import app.model3.ApisDetailFromReference;
import app.model3.ApisDetailRegulatoryDocument;
import app.model3.BridaViaDeliveryRequest;
import app.model3.BagTagsEmailDelivery;
import app.model3.BagTagsPDFDocument;
import app.model3.BoardingPassDeliveryMethod;
import app.model3.BoardingPassEmailDelivery;
import app.model3.BoardingPassInResponseDelivery;
import app.model3.BoardingPassSmsDelivery;
import app.model3.BooleanTemplateParameter;
import app.model3.ConfidentialRemark;
import app.model3.CorporateRemark;
import app.model3.CustomPayment;
import app.model3.DateTemplateParameter;
import app.model3.DateTimeTemplateParameter;
import app.model3.DocumentBase;
import app.model3.Email;
import app.model3.Extension;
import app.model3.ExternalPayment;
import app.model3.FormOfIdentification;
import app.model3.FormOfIdentificationDetailPostOrderRequest;
import app.model3.FreeFlow;
import app.model3.GeneralRemark;
import app.model3.IdentificationConfirmationNumber;
import app.model3.IdentificationFrequentFlyerCard;
import app.model3.IdentificationFromReference;
import app.model3.IdentificationPaymentCard;
import app.model3.IdentificationRegulatoryDocuments;
import app.model3.IdentificationTicketNumber;
import app.model3.MilesPayment;
import app.model3.PatchContactBody;
import app.model3.PathConverter;
import app.model3.PaymentBase;
import app.model3.PaymentCard;
import app.model3.PaymentReferenceId;
import app.model3.Phone;
import app.model3.RegulatoryApisDetail;
import app.model3.Remark;
import app.model3.SpanishLargeFamilyCard;
import app.model3.SpanishResidentCard;
import app.model3.TemplateParameterBase;
import app.model3.TextExtension;
import app.model3.VoucherPayment;

import com.google.gson.TypeAdapter;
import json.JsonName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import io.gsonfire.GsonFireBuilder;
import io.gsonfire.TypeSelector;
import okio.ByteString;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.ISODateTimeFormat;
import com.google.gson.internal.bind.util.ISO8601Utils;

public class JsonSerializer {
  /**
   * Built once by the constructor from createGson plus the adapters below; setGson can replace it,
   * and deserialize and serialize always read the current value.
   */
  private Gson gson;
  /**
   * The same adapter instances are registered in gson, so the set*Format methods reach the live
   * Gson through these references rather than by rebuilding it.
   */
  private DateTypeAdapter dateTypeAdapter;
  private SqlDateTypeAdapter sqlDateTypeAdapter;
  private DateTimeTypeAdapter dateTimeTypeAdapter;
  private LocalDateTypeAdapter localDateTypeAdapter;
  private ByteArrayAdapter byteArrayAdapter;

  /**
   * When true, deserialize reads through a JsonReader put into lenient mode instead of passing the
   * string to Gson directly.
   */
  private boolean isLenientOnJson = false;

  public Gson getGson() {
    return gson;
  }

  /**
   * Adapters must exist before registration because the Gson keeps these exact instances;
   * registering new ones would cut the link to the format setters.
   */
  public JsonSerializer() {
    dateTypeAdapter = new DateTypeAdapter();
    sqlDateTypeAdapter = new SqlDateTypeAdapter();
    dateTimeTypeAdapter = new DateTimeTypeAdapter();
    localDateTypeAdapter = new LocalDateTypeAdapter();
    byteArrayAdapter = new ByteArrayAdapter();
    // Registrations for these types take effect on top of the type selectors already set up on the
    // builder returned by createGson.
    gson = createGson()
      .registerTypeAdapter(java.util.Date.class, dateTypeAdapter)
      .registerTypeAdapter(java.sql.Date.class, sqlDateTypeAdapter)
      .registerTypeAdapter(DateTime.class, dateTimeTypeAdapter)
      .registerTypeAdapter(LocalDate.class, localDateTypeAdapter)
      .registerTypeAdapter(byte[].class, byteArrayAdapter)
      .setFieldNamingStrategy(JsonName.NAMING)
      .create();
  }

  /**
   * Static, so callers can build their own Gson with the same subclass selection and pass it to
   * setGson. Each selector runs when GsonFire deserializes a value declared as the registered base
   * type and returns the class to build instead.
   */
  public static GsonBuilder createGson() {
	  return new GsonFireBuilder()
		.registerTypeSelector(PaymentBase.class, new TypeSelector() {
			// Example: {"paymentType":"paymentCard"} gives "PAYMENTCARD", which maps to
			// PaymentCard. Unlike the other selectors, a missing paymentType field falls back to
			// CustomPayment rather than failing.
			@Override
			public Class getClassForElement(JsonElement element) {
				// Keys are stored upper-cased so the lookup in getClassByDiscriminator matches
				// regardless of the case used in the JSON value.
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("AlternativePaymentMethod".toUpperCase(), AlternativePaymentMethod.class);
    			classByDiscriminatorValue.put("CustomPayment".toUpperCase(), CustomPayment.class);
    			classByDiscriminatorValue.put("ExternalPayment".toUpperCase(), ExternalPayment.class);
    			classByDiscriminatorValue.put("MilesPayment".toUpperCase(), MilesPayment.class);
    			classByDiscriminatorValue.put("PaymentCard".toUpperCase(), PaymentCard.class);
    			classByDiscriminatorValue.put("PaymentReferenceId".toUpperCase(), PaymentReferenceId.class);
    			classByDiscriminatorValue.put("VoucherPayment".toUpperCase(), VoucherPayment.class);
    			// "PaymentMethod" maps back to the base class itself, so a value naming the
    			// general kind is read as PaymentBase.
    			classByDiscriminatorValue.put("PaymentMethod".toUpperCase(), PaymentBase.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValueForPaymentType(element, "paymentType"));
			}
		  }
	   )
		.registerTypeSelector(TemplateParameterBase.class, new TypeSelector() {
			// Chooses by templateType; "LocalizationParameter" has no subclass here and is read as
			// TemplateParameterBase. A missing field throws.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("AmountTemplateParameter".toUpperCase(), AmountTemplateParameter.class);
    			classByDiscriminatorValue.put("BooleanTemplateParameter".toUpperCase(), BooleanTemplateParameter.class);
    			classByDiscriminatorValue.put("DateTemplateParameter".toUpperCase(), DateTemplateParameter.class);
    			classByDiscriminatorValue.put("DateTimeTemplateParameter".toUpperCase(), DateTimeTemplateParameter.class);
    			classByDiscriminatorValue.put("LocalizationParameter".toUpperCase(), TemplateParameterBase.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "templateType"));
			}
		  }
	   )
		.registerTypeSelector(RegulatoryApisDetail.class, new TypeSelector() {
			// Chooses by regulatoryApisType; the base name "RegulatoryApisDetail" maps to the base
			// class itself.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("ApisDetailAddress".toUpperCase(), ApisDetailAddress.class);
    			classByDiscriminatorValue.put("ApisDetailFromReference".toUpperCase(), ApisDetailFromReference.class);
    			classByDiscriminatorValue.put("ApisDetailRegulatoryDocument".toUpperCase(), ApisDetailRegulatoryDocument.class);
    			classByDiscriminatorValue.put("RegulatoryApisDetail".toUpperCase(), RegulatoryApisDetail.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "regulatoryApisType"));
			}
		  }
	   )
		.registerTypeSelector(BridaViaDeliveryRequest.class, new TypeSelector() {
			// Chooses by deliveryType; "BagTagsDeliveriesMethod" is the name that yields the base
			// class BridaViaDeliveryRequest.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("BagTagsEmailDelivery".toUpperCase(), BagTagsEmailDelivery.class);
    			classByDiscriminatorValue.put("BagTagsPDFDocument".toUpperCase(), BagTagsPDFDocument.class);
    			classByDiscriminatorValue.put("BagTagsDeliveriesMethod".toUpperCase(), BridaViaDeliveryRequest.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "deliveryType"));
			}
		  }
	   )
		.registerTypeSelector(BoardingPassDeliveryMethod.class, new TypeSelector() {
			// Chooses by deliveryMethodType among email, in-response and SMS delivery, with the
			// base name mapping to BoardingPassDeliveryMethod.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("BoardingPassEmailDelivery".toUpperCase(), BoardingPassEmailDelivery.class);
    			classByDiscriminatorValue.put("BoardingPassInResponseDelivery".toUpperCase(), BoardingPassInResponseDelivery.class);
    			classByDiscriminatorValue.put("BoardingPassSmsDelivery".toUpperCase(), BoardingPassSmsDelivery.class);
    			classByDiscriminatorValue.put("BoardingPassDeliveryMethod".toUpperCase(), BoardingPassDeliveryMethod.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "deliveryMethodType"));
			}
		  }
	   )
		.registerTypeSelector(FormOfIdentification.class, new TypeSelector() {
			// Chooses by identificationType; the name "FormOfIdentificationDetail", not the class
			// name, maps to the base FormOfIdentification.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("FormOfIdentificationDetailPostOrderRequest".toUpperCase(), FormOfIdentificationDetailPostOrderRequest.class);
    			classByDiscriminatorValue.put("IdentificationConfirmationNumber".toUpperCase(), IdentificationConfirmationNumber.class);
    			classByDiscriminatorValue.put("IdentificationFrequentFlyerCard".toUpperCase(), IdentificationFrequentFlyerCard.class);
    			classByDiscriminatorValue.put("IdentificationFromReference".toUpperCase(), IdentificationFromReference.class);
    			classByDiscriminatorValue.put("IdentificationPaymentCard".toUpperCase(), IdentificationPaymentCard.class);
    			classByDiscriminatorValue.put("IdentificationRegulatoryDocuments".toUpperCase(), IdentificationRegulatoryDocuments.class);
    			classByDiscriminatorValue.put("IdentificationTicketNumber".toUpperCase(), IdentificationTicketNumber.class);
    			classByDiscriminatorValue.put("FormOfIdentificationDetail".toUpperCase(), FormOfIdentification.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "identificationType"));
			}
		  }
	   )
		.registerTypeSelector(DocumentBase.class, new TypeSelector() {
			// Chooses by documentType; "EntitlementDocument" maps to the base DocumentBase.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("SpanishLargeFamilyCard".toUpperCase(), SpanishLargeFamilyCard.class);
    			classByDiscriminatorValue.put("SpanishResidentCard".toUpperCase(), SpanishResidentCard.class);
    			classByDiscriminatorValue.put("EntitlementDocument".toUpperCase(), DocumentBase.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "documentType"));
			}
		  }
	   )
		.registerTypeSelector(Extension.class, new TypeSelector() {
			// Chooses by extensionType; only TextExtension is a subclass here, any other accepted
			// name gives Extension.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("TextExtension".toUpperCase(), TextExtension.class);
    			classByDiscriminatorValue.put("Extension".toUpperCase(), Extension.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "extensionType"));
			}
		  }
	   )
		.registerTypeSelector(PatchContactBody.class, new TypeSelector() {
			// Chooses by contactType; "Address" maps to PathConverter and "Contact" to the base
			// PatchContactBody.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("Address".toUpperCase(), PathConverter.class);
    			classByDiscriminatorValue.put("Email".toUpperCase(), Email.class);
    			classByDiscriminatorValue.put("FreeFlow".toUpperCase(), FreeFlow.class);
    			classByDiscriminatorValue.put("Phone".toUpperCase(), Phone.class);
    			classByDiscriminatorValue.put("Contact".toUpperCase(), PatchContactBody.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "contactType"));
			}
		  }
	   )
		.registerTypeSelector(Remark.class, new TypeSelector() {
			// Chooses by remarkType among confidential, corporate and general remarks, with
			// "Remark" giving the base class.
			@Override
			public Class getClassForElement(JsonElement element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("ConfidentialRemark".toUpperCase(), ConfidentialRemark.class);
    			classByDiscriminatorValue.put("CorporateRemark".toUpperCase(), CorporateRemark.class);
    			classByDiscriminatorValue.put("GeneralRemark".toUpperCase(), GeneralRemark.class);
    			classByDiscriminatorValue.put("Remark".toUpperCase(), Remark.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "remarkType"));
			}
		  }
	   )
	   .createGsonBuilder();
  }

  /**
   * Shared by every selector. The value is upper-cased before lookup, so "generalremark" and
   * "GeneralRemark" both find GeneralRemark; a name not in the table throws
   * IllegalArgumentException naming the value.
   */
  private static Class getClassByDiscriminator(Map classByDiscriminatorValue, String discriminatorValue) {
    // The cast is needed because the tables are raw Maps; all values put into them are Class
    // objects.
    Class clazz = (Class) classByDiscriminatorValue.get(discriminatorValue.toUpperCase());
    if (clazz == null)
      throw new IllegalArgumentException("cannot determine model class of name: <" + discriminatorValue + ">");
    return clazz;
  }

  /**
   * Requires the element to be a JSON object, since getAsJsonObject throws for arrays and
   * primitives. A field that is absent gives the IllegalArgumentException below, which stops
   * deserialization of that value.
   */
  private static String getDiscriminatorValue(JsonElement readElement, String discriminator) {
    final JsonElement element = readElement.getAsJsonObject().get(discriminator);
    if (null == element) {
      throw new IllegalArgumentException("missing discriminator field: <" + discriminator + ">");
    }
    // getAsString also accepts a JSON number or boolean, turning it into its text form before the
    // table lookup.
    return element.getAsString();
  }

  /**
   * Same lookup as getDiscriminatorValue except that an absent field yields a default instead of
   * an exception, so payment objects without paymentType are read as CustomPayment.
   */
  private static String getDiscriminatorValueForPaymentType(JsonElement readElement, String discriminator) {
    // Default for PaymentType if not given 
    String discriminatorDefaultValue = "CustomPayment";
    
    final JsonElement element = readElement.getAsJsonObject().get(discriminator);
    if (null == element) {
      return discriminatorDefaultValue;
    }
    return element.getAsString();
  }

  /**
   * Deserialize the given JSON string to Java object.
   *
   * @param body String body
   * @param returnType The type to deserialize into
   * @return The deserialized Java object
   */
  public <T> T deserialize(String body, Type returnType) {
    // JsonParseException covers malformed JSON and the adapters' parse errors; it is caught here
    // only to allow the String fallback below.
    try {
      if (isLenientOnJson) {
        // An explicit reader is needed because lenient mode is a reader setting, not a Gson
        // setting.
        JsonReader jsonReader = new JsonReader(new StringReader(body));
        jsonReader.setLenient(true);
        return gson.fromJson(jsonReader, returnType);
      } else {
        // Gson builds its own reader from the string in this branch.
        return gson.fromJson(body, returnType);
      }
    } catch (JsonParseException e) {
      // Fallback processing when failed to parse JSON form response body:
      // return the response body string directly for the String return type;
      if (returnType.equals(String.class))
        return (T) body;
      else throw (e);
    }
  }

  /**
   * Serialize the given Java object into JSON string.
   *
   * @param obj Object
   * @return String representation of the JSON
   */
  public String serialize(Object obj) {
    // A null obj is written by Gson as the JSON text null; the registered adapters also write null
    // for null dates and byte arrays.
    return gson.toJson(obj);
  }

  /**
   * Gson TypeAdapter for java.util.Date type
   * If the dateFormat is null, ISO8601Utils will be used.
   */
  public static class DateTypeAdapter extends TypeAdapter<java.util.Date> {
    /**
     * Null means ISO 8601 through ISO8601Utils; set through the constructor or setFormat to use
     * another pattern for both reading and writing.
     */
    private DateFormat dateFormat;

    public DateTypeAdapter() { }
    
    public void setFormat(DateFormat dateFormat){
    		this.dateFormat = dateFormat;
    }

    public DateTypeAdapter(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    @Override
    public void write(JsonWriter jsonWriter, java.util.Date date) throws IOException {
      // Writing JSON null keeps a null field distinguishable from an empty string.
      if (date == null) {
        jsonWriter.nullValue();
      } else {
        String value;
        if (dateFormat != null) {
          value = dateFormat.format(date);
        } else {
          // The true flag includes milliseconds, and ISO8601Utils writes in UTC with a Z suffix,
          // e.g. the epoch becomes 1970-01-01T00:00:00.000Z.
          value = ISO8601Utils.format(date, true);
        }
        jsonWriter.value(value);
      }
    }

    @Override
    public java.util.Date read(JsonReader in) throws IOException {
      try {
        // Only JSON null is handled specially; any other token is read with nextString, which also
        // accepts numbers as text.
        switch (in.peek()) {
          case NULL:
            in.nextNull();
            return null;
          default:
            String date = in.nextString();
            try {
              if (dateFormat != null) {
                return dateFormat.parse(date);
              }
              // ISO8601Utils accepts a date alone or a date with time and offset; it reports bad
              // input as ParseException or IllegalArgumentException, and both end up as
              // JsonParseException.
              return ISO8601Utils.parse(date, new ParsePosition(0));
            } catch (ParseException e) {
              throw new JsonParseException(e);
            }
        }
      } catch (IllegalArgumentException e) {
        // Turns illegal-argument failures, including those from ISO8601Utils, into the exception
        // type deserialize catches.
        throw new JsonParseException(e);
      }
    }
  }
  
  /**
   * Gson TypeAdapter for java.sql.Date type
   * If the dateFormat is null, ISO8601Utils will be used for reading and
   * toString() for writing.
   */
  public static class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {
    /**
     * Null means date.toString() when writing and ISO8601Utils when reading.
     */
    private DateFormat dateFormat;

    public SqlDateTypeAdapter() { }
    
    public void setFormat(DateFormat dateFormat){
    		this.dateFormat = dateFormat;
    }

    public SqlDateTypeAdapter(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    @Override
    public void write(JsonWriter out, java.sql.Date date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        String value;
        if (dateFormat != null) {
          value = dateFormat.format(date);
        } else {
          // java.sql.Date.toString gives the date alone in yyyy-mm-dd form, with no time or
          // offset, and ISO8601Utils can read that form back.
          value = date.toString();
        }
        out.value(value);
      }
    }

    @Override
    public java.sql.Date read(JsonReader in) throws IOException {
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String date = in.nextString();
          try {
            if (dateFormat != null) {
              // DateFormat yields a java.util.Date, so its millisecond value is wrapped in a
              // java.sql.Date.
              return new java.sql.Date(dateFormat.parse(date).getTime());
            }
            // Only ParseException is caught here, so an IllegalArgumentException from ISO8601Utils
            // leaves this method unwrapped.
            return new java.sql.Date(ISO8601Utils.parse(date, new ParsePosition(0)).getTime());
          } catch (ParseException e) {
            throw new JsonParseException(e);
          }          
      }
    }
  }
  
  
  /**
   * Gson TypeAdapter for DateTime type
   */
  public static class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
    /**
     * One formatter is used both to print and to parse, so setFormat changes both directions at
     * once.
     */
    private DateTimeFormatter formatter;

    /**
     * Combines the ISO printer that always writes date, time with milliseconds and offset with a
     * parser that also accepts a date with no time part.
     */
    public DateTimeTypeAdapter() {
      this(
          new DateTimeFormatterBuilder()
              .append(ISODateTimeFormat.dateTime().getPrinter(), ISODateTimeFormat.dateOptionalTimeParser().getParser())
              .toFormatter());
    }

    /**
     * Replaces the default printer and parser pair; the new formatter must be able to both print
     * and parse, or the missing side fails at use.
     */
    public void setFormat(DateTimeFormatter dateFormat) {
      this.formatter = dateFormat;
    }

    public DateTimeTypeAdapter(DateTimeFormatter formatter) {
      this.formatter = formatter;
    }

    @Override
    public void write(JsonWriter out, DateTime date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        out.value(formatter.print(date));
      }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String date = in.nextString();
          // withOffsetParsed keeps the offset written in the string as the result's zone instead
          // of converting to the default zone, so "+02:00" input stays at +02:00.
          return formatter.withOffsetParsed().parseDateTime(date);
      }
    }
  }

  /**
   * Gson TypeAdapter for LocalDate type
   */
  public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
    /**
     * Defaults to ISODateTimeFormat.date(), the plain yyyy-MM-dd form, for both reading and
     * writing.
     */
    private DateTimeFormatter formatter;

    /**
     * Delegates to the one-argument constructor so both paths set the formatter the same way.
     */
    public LocalDateTypeAdapter() {
      this(ISODateTimeFormat.date());
    }
    
    public void setFormat(DateTimeFormatter dateFormat) {
        this.formatter = dateFormat;
      }

    public LocalDateTypeAdapter(DateTimeFormatter formatter) {
      this.formatter = formatter;
    }

    @Override
    public void write(JsonWriter out, LocalDate date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        out.value(formatter.print(date));
      }
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String date = in.nextString();
          // Joda reports text that does not match the formatter with IllegalArgumentException,
          // which is not turned into JsonParseException here.
          return formatter.parseLocalDate(date);
      }
    }
  }

  /**
   * Gson TypeAdapter for byte[] type
   */
  public class ByteArrayAdapter extends TypeAdapter<byte[]> {

    @Override
    public void write(JsonWriter out, byte[] value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        // Encodes as standard Base64 text through okio, e.g. bytes 1, 2, 3 become "AQID".
        out.value(ByteString.of(value).base64());
      }
    }

    @Override
    public byte[] read(JsonReader in) throws IOException {
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String bytesAsBase64 = in.nextString();
          // Reads the value back as Base64. Input that is not valid Base64 is a parse error.
          ByteString bs = ByteString.decodeBase64(bytesAsBase64);
          if (bs == null) {
            throw new JsonParseException("value is not valid Base64");
          }
          return bs.toByteArray();
      }
    }
  }

  /**
   * Set GSON
   *
   * @param gson GSON
   * @return JsonSerializer
   */
  public JsonSerializer setGson(Gson gson) {
    // The format setters still act on the adapter fields, so they affect the new Gson only if it
    // was built with these same adapter instances registered.
    this.gson = gson;
    return this;
  }

  /**
   * Returns this so format setters can be chained after construction; passing null restores
   * toString writing and ISO8601Utils reading.
   */
  public JsonSerializer setSqlDateFormat(DateFormat dateFormat) {
	    this.sqlDateTypeAdapter.setFormat(dateFormat);
	    return this;
  }
  
  /**
   * Passing null returns java.util.Date handling to ISO8601Utils.
   */
  public JsonSerializer setDateFormat(DateFormat dateFormat) {
    this.dateTypeAdapter.setFormat(dateFormat);
    return this;
  }
  
  /**
   * Unlike the java.util.Date adapters, there is no null fallback here; the formatter is used
   * directly for every non-null value.
   */
  public JsonSerializer setLocalDateFormat(DateTimeFormatter dateFormat) {
	    this.localDateTypeAdapter.setFormat(dateFormat);
	    return this;
	  }

  /**
   * Affects both how DateTime values are printed and how they are parsed, since the adapter holds
   * a single formatter.
   */
  public JsonSerializer setDateTimeFormat(DateTimeFormatter dateFormat) {
    this.dateTimeTypeAdapter.setFormat(dateFormat);
    return this;
  }

  /**
   * Set isLenientOnJson
   *
   * @param lenientOnJson - boolean
   * @return JsonSerializer
   */
  public JsonSerializer setLenientOnJson(boolean lenientOnJson) {
    // Read on every deserialize call, so it can be switched at any time and applies to the next
    // call.
    this.isLenientOnJson = lenientOnJson;
    return this;
  }
}

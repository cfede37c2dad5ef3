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
import model.AmountTemplateParameter;
import model.ApisDetailAddress;
import model.ApisDetailFromReference;
import model.ApisDetailRegulatoryDocument;
import model.BagTagsDeliveriesMethod;
import model.BagTagsEmailDelivery;
import model.BagTagsPDFDocument;
import model.BoardingPassDeliveryMethod;
import model.BoardingPassEmailDelivery;
import model.BoardingPassInResponseDelivery;
import model.BoardingPassSmsDelivery;
import model.BooleanTemplateParameter;
import model.ConfidentialRemark;
import model.CorporateRemark;
import model.CustomPayment;
import app.model3.DateTemplateParameter;
import model.DateTimeTemplateParameter;
import app.model3.DocumentBase;
import model.Email;
import model.Extension;
import model.ExternalPayment;
import model.FormOfIdentification;
import model.FormOfIdentificationDetailPostOrderRequest;
import model.FreeFlow;
import model.GeneralRemark;
import model.IdentificationConfirmationNumber;
import model.IdentificationFrequentFlyerCard;
import model.IdentificationFromReference;
import model.IdentificationPaymentCard;
import model.IdentificationRegulatoryDocuments;
import model.IdentificationTicketNumber;
import model.MilesPayment;
import app.model3.PatchContactBody;
import model.PathConverter;
import app.model3.PaymentBase;
import model.PaymentCard;
import model.PaymentReferenceId;
import model.Phone;
import model.RegulatoryApisDetail;
import model.Remark;
import model.SpanishLargeFamilyCard;
import app.model3.SpanishResidentCard;
import app.model3.TemplateParameterBase;
import model.TextExtension;
import app.model3.VoucherPayment;

import zh.y_2;

/**
 * Builds the JSON engine with polymorphic model resolution and date and byte-array adapters. The
 * date formats can be changed later through the setters because the adapters are kept as fields.
 */
public class JsonSerializer {
  private zh.e_2 gson;
  private DateTypeAdapter dateTypeAdapter;
  private SqlDateTypeAdapter sqlDateTypeAdapter;
  private DateTimeTypeAdapter dateTimeTypeAdapter;
  private LocalDateTypeAdapter localDateTypeAdapter;
  private ByteArrayAdapter byteArrayAdapter;

  private boolean isLenientOnJson = false;

  public zh.e_2 getGson() {
    return gson;
  }

  public JsonSerializer() {
    dateTypeAdapter = new DateTypeAdapter();
    sqlDateTypeAdapter = new SqlDateTypeAdapter();
    dateTimeTypeAdapter = new DateTimeTypeAdapter();
    localDateTypeAdapter = new LocalDateTypeAdapter();
    byteArrayAdapter = new ByteArrayAdapter();
    // The adapters are registered on the builder from createGson, so the discriminator handlers
    // and these adapters share one instance.
    gson = createGson()
      .c(java.util.Date.class, dateTypeAdapter)
      .c(java.sql.Date.class, sqlDateTypeAdapter)
      .c(wo.b_2.class, dateTimeTypeAdapter)
      .c(wo.l_2.class, localDateTypeAdapter)
      .c(byte[].class, byteArrayAdapter)
      .b();
  }

  /**
   * Each registration maps a base model type to a resolver. The resolver reads a discriminator
   * field and picks the concrete class. Keys are upper-cased, so matching ignores case.
   */
  public static zh.f_2 createGson() {
	  return new im.c_2()
		.e(PaymentBase.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
				// The map is rebuilt on every element that is deserialised.
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("AlternativePaymentMethod".toUpperCase(), AlternativePaymentMethod.class);
    			classByDiscriminatorValue.put("CustomPayment".toUpperCase(), CustomPayment.class);
    			classByDiscriminatorValue.put("ExternalPayment".toUpperCase(), ExternalPayment.class);
    			classByDiscriminatorValue.put("MilesPayment".toUpperCase(), MilesPayment.class);
    			classByDiscriminatorValue.put("PaymentCard".toUpperCase(), PaymentCard.class);
    			classByDiscriminatorValue.put("PaymentReferenceId".toUpperCase(), PaymentReferenceId.class);
    			classByDiscriminatorValue.put("VoucherPayment".toUpperCase(), VoucherPayment.class);
    			// Maps the generic value onto the base class itself.
    			classByDiscriminatorValue.put("PaymentMethod".toUpperCase(), PaymentBase.class);			
    			// PaymentBase is the only resolver that tolerates a missing discriminator. It
    			// defaults to CustomPayment.
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValueForPaymentType(element, "paymentType"));
			}
		  }
	   )
		.e(TemplateParameterBase.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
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
		.e(RegulatoryApisDetail.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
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
		.e(BagTagsDeliveriesMethod.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("BagTagsEmailDelivery".toUpperCase(), BagTagsEmailDelivery.class);
    			classByDiscriminatorValue.put("BagTagsPDFDocument".toUpperCase(), BagTagsPDFDocument.class);
    			classByDiscriminatorValue.put("BagTagsDeliveriesMethod".toUpperCase(), BagTagsDeliveriesMethod.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "deliveryType"));
			}
		  }
	   )
		.e(BoardingPassDeliveryMethod.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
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
		.e(FormOfIdentification.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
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
		.e(DocumentBase.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("SpanishLargeFamilyCard".toUpperCase(), SpanishLargeFamilyCard.class);
    			classByDiscriminatorValue.put("SpanishResidentCard".toUpperCase(), SpanishResidentCard.class);
    			classByDiscriminatorValue.put("EntitlementDocument".toUpperCase(), DocumentBase.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "documentType"));
			}
		  }
	   )
		.e(Extension.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
				final Map classByDiscriminatorValue = new HashMap();
				classByDiscriminatorValue.put("TextExtension".toUpperCase(), TextExtension.class);
    			classByDiscriminatorValue.put("Extension".toUpperCase(), Extension.class);			
    			return getClassByDiscriminator(classByDiscriminatorValue,
    					getDiscriminatorValue(element, "extensionType"));
			}
		  }
	   )
		.e(PatchContactBody.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
				final Map classByDiscriminatorValue = new HashMap();
				// The discriminator "Address" maps to PathConverter rather than to a class named
				// Address.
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
		.e(Remark.class, new im.f_2() {
			@Override
			public Class getClassForElement(zh.k_2 element) {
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
	   .a();
  }

  /**
   * Unknown discriminator values fail with IllegalArgumentException and include the offending
   * value. A null value would throw NullPointerException on toUpperCase.
   */
  private static Class getClassByDiscriminator(Map classByDiscriminatorValue, String discriminatorValue) {
    Class clazz = (Class) classByDiscriminatorValue.get(discriminatorValue.toUpperCase());
    if (clazz == null)
      throw new IllegalArgumentException("cannot determine model class of name: <" + discriminatorValue + ">");
    return clazz;
  }

  private static String getDiscriminatorValue(zh.k_2 readElement, String discriminator) {
    // Assumes the element is a JSON object. A missing field is reported with its name.
    final zh.k_2 element = readElement.d().o(discriminator);
    if (null == element) {
      throw new IllegalArgumentException("missing discriminator field: <" + discriminator + ">");
    }
    return element.f();
  }

  private static String getDiscriminatorValueForPaymentType(zh.k_2 readElement, String discriminator) {
    // Default for PaymentType if not given 
    String discriminatorDefaultValue = "CustomPayment";
    
    final zh.k_2 element = readElement.d().o(discriminator);
    if (null == element) {
      // An absent paymentType falls back to "CustomPayment", so payments without a type still
      // deserialise.
      return discriminatorDefaultValue;
    }
    return element.f();
  }

  /**
   * Deserialize the given JSON string to Java object.
   *
   * @param body String body
   * @param returnType The type to deserialize into
   * @return The deserialized Java object
   */
  public <T> T deserialize(String body, Type returnType) {
    try {
      // In lenient mode, non-strict JSON is accepted through a reader that has leniency switched
      // on.
      if (isLenientOnJson) {
        gi.a_2 jsonReader = new gi.a_2(new StringReader(body));
        jsonReader.J0(true);
        return gson.i(jsonReader, returnType);
      } else {
        return gson.m(body, returnType);
      }
    } catch (zh.o_2 e) {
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
    return gson.t(obj);
  }

  /**
   * Gson TypeAdapter for java.util.Date type
   * If the dateFormat is null, ISO8601Utils will be used.
   */
  public static class DateTypeAdapter extends y_2<java.util.Date> {
    private DateFormat dateFormat;

    public DateTypeAdapter() { }
    
    public void setFormat(DateFormat dateFormat){
    		this.dateFormat = dateFormat;
    }

    public DateTypeAdapter(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    @Override
    public void write(gi.c_2 jsonWriter, java.util.Date date) throws IOException {
      // Null dates are written as JSON null.
      if (date == null) {
        jsonWriter.F();
      } else {
        String value;
        if (dateFormat != null) {
          value = dateFormat.format(date);
        } else {
          // With no format set, the date is written in ISO 8601 form with milliseconds.
          value = di.a_2.b(date, true);
        }
        jsonWriter.z0(value);
      }
    }

    @Override
    public java.util.Date read(gi.a_2 in) throws IOException {
      try {
        switch (in.q0()) {
          case NULL:
            in.W();
            return null;
          default:
            String date = in.f0();
            try {
              if (dateFormat != null) {
                return dateFormat.parse(date);
              }
              return di.a_2.f(date, new ParsePosition(0));
            } catch (ParseException e) {
              throw new zh.o_2(e);
            }
        }
      } catch (IllegalArgumentException e) {
        throw new zh.o_2(e);
      }
    }
  }
  
  /**
   * Gson TypeAdapter for java.sql.Date type
   * If the dateFormat is null, ISO8601Utils will be used for reading and
   * toString() for writing.
   */
  public static class SqlDateTypeAdapter extends y_2<java.sql.Date> {
    private DateFormat dateFormat;

    public SqlDateTypeAdapter() { }
    
    public void setFormat(DateFormat dateFormat){
    		this.dateFormat = dateFormat;
    }

    public SqlDateTypeAdapter(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    @Override
    public void write(gi.c_2 out, java.sql.Date date) throws IOException {
      if (date == null) {
        out.F();
      } else {
        String value;
        if (dateFormat != null) {
          value = dateFormat.format(date);
        } else {
          // With no format set, the date is written with toString, which gives yyyy-mm-dd.
          value = date.toString();
        }
        out.z0(value);
      }
    }

    @Override
    public java.sql.Date read(gi.a_2 in) throws IOException {
      switch (in.q0()) {
        case NULL:
          in.W();
          return null;
        default:
          String date = in.f0();
          try {
            if (dateFormat != null) {
              return new java.sql.Date(dateFormat.parse(date).getTime());
            }
            // The time is converted through a java.util.Date, so a time part in the input is kept
            // as milliseconds.
            return new java.sql.Date(di.a_2.f(date, new ParsePosition(0)).getTime());
          } catch (ParseException e) {
            throw new zh.o_2(e);
          }          
      }
    }
  }
  
  
  /**
   * Gson TypeAdapter for wo.b_2 type
   */
  public static class DateTimeTypeAdapter extends y_2<wo.b_2> {
    private bp.b_2 formatter;

    public DateTimeTypeAdapter() {
      // The default formatter combines two printer and parser pairs into one.
      this(
          new bp.c_2()
              .c(bp.j_2.c().c(), bp.j_2.b().a())
              .c0());
    }

    public void setFormat(bp.b_2 dateFormat) {
      this.formatter = dateFormat;
    }

    public DateTimeTypeAdapter(bp.b_2 formatter) {
      this.formatter = formatter;
    }

    @Override
    public void write(gi.c_2 out, wo.b_2 date) throws IOException {
      if (date == null) {
        out.F();
      } else {
        out.z0(formatter.i(date));
      }
    }

    @Override
    public wo.b_2 read(gi.a_2 in) throws IOException {
      switch (in.q0()) {
        case NULL:
          in.W();
          return null;
        default:
          String date = in.f0();
          return formatter.t().e(date);
      }
    }
  }

  /**
   * Gson TypeAdapter for wo.l_2 type
   */
  public class LocalDateTypeAdapter extends y_2<wo.l_2> {
    private bp.b_2 formatter;

    public LocalDateTypeAdapter() {
      this(bp.j_2.a());
    }
    
    public void setFormat(bp.b_2 dateFormat) {
        this.formatter = dateFormat;
      }

    public LocalDateTypeAdapter(bp.b_2 formatter) {
      this.formatter = formatter;
    }

    @Override
    public void write(gi.c_2 out, wo.l_2 date) throws IOException {
      if (date == null) {
        out.F();
      } else {
        out.z0(formatter.j(date));
      }
    }

    @Override
    public wo.l_2 read(gi.a_2 in) throws IOException {
      switch (in.q0()) {
        case NULL:
          in.W();
          return null;
        default:
          String date = in.f0();
          return formatter.f(date);
      }
    }
  }

  /**
   * Gson TypeAdapter for byte[] type
   */
  public class ByteArrayAdapter extends y_2<byte[]> {

    @Override
    public void write(gi.c_2 out, byte[] value) throws IOException {
      if (value == null) {
        out.F();
      } else {
        // The bytes are written as a Base64 string, and read reverses this.
        out.z0(ro.i_2.x(value).d());
      }
    }

    @Override
    public byte[] read(gi.a_2 in) throws IOException {
      switch (in.q0()) {
        case NULL:
          in.W();
          return null;
        default:
          String bytesAsBase64 = in.f0();
          // Reads the value back as Base64. Input that is not valid Base64 is not checked here.
          ro.i_2 bs = ro.i_2.g(bytesAsBase64);
          return bs.J();
      }
    }
  }

  /**
   * Set GSON
   *
   * @param gson GSON
   * @return JsonSerializer
   */
  public JsonSerializer setGson(zh.e_2 gson) {
    // Replacing gson bypasses the adapters, so the set*Format methods no longer affect
    // serialisation.
    this.gson = gson;
    return this;
  }

  public JsonSerializer setSqlDateFormat(DateFormat dateFormat) {
	    this.sqlDateTypeAdapter.setFormat(dateFormat);
	    return this;
  }
  
  public JsonSerializer setDateFormat(DateFormat dateFormat) {
    this.dateTypeAdapter.setFormat(dateFormat);
    return this;
  }
  
  public JsonSerializer setLocalDateFormat(bp.b_2 dateFormat) {
	    this.localDateTypeAdapter.setFormat(dateFormat);
	    return this;
	  }

  public JsonSerializer setDateTimeFormat(bp.b_2 dateFormat) {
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
    // This setting applies only to deserialize. serialize is unaffected.
    this.isLenientOnJson = lenientOnJson;
    return this;
  }
}

package c6;

import java.math.BigInteger;

public final class JsonPrimitive extends com.google.gson.JsonElement {
  private final Object a;

  public JsonPrimitive(Boolean bool) { a = com.google.gson.internal.$Gson$Preconditions.checkNotNull(bool); }

  public JsonPrimitive(Number number) {a = com.google.gson.internal.$Gson$Preconditions.checkNotNull(number); }

  public JsonPrimitive(String string) { a = com.google.gson.internal.$Gson$Preconditions.checkNotNull(string); }

  /**
   * True only for integral Number kinds: BigInteger, Long, Integer, Short and Byte. Float, Double,
   * other Number types and numeric strings give false, so they take the double path in equals and
   * hashCode.
   */
  private static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.a instanceof Number) {
      Number number = (Number) primitive.a;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  /**
   * Check whether this primitive contains a boolean value.
   *
   * @return true if this primitive contains a boolean value, false otherwise.
   */
  public boolean isBoolean() {
    return a instanceof Boolean;
  }


/**
   * Returns this primitive as a boolean.
   *
   * @return as a boolean.
   */
  public boolean getAsBoolean() {
    // A non-Boolean value is parsed from its text, and parseBoolean accepts only "true" in any
    // case. So the number 1 or the string "yes" gives false.
    return isBoolean() ? (Boolean) a : Boolean.parseBoolean(getAsString());
  }

  /**
   * Check whether this primitive contains a number value.
   *
   * @return true if this primitive contains a number value, false otherwise.
   */
  public boolean isNumber() {
    return a instanceof Number;
  }


  public Number getAsNumber() {
    // String content is wrapped in LazilyParsedNumber so that text can be read through the Number API. Other
    // values are returned as the stored Number.
    return a instanceof String ? new com.google.gson.internal.LazilyParsedNumber((String) a) : (Number) a;
  }

  /**
   * Check whether this primitive contains a string value.
   *
   * @return true if this primitive contains a string value, false otherwise.
   */
  public boolean isString() {
    return a instanceof String;
  }


  public String getAsString() {
    if (isNumber()) {
      return getAsNumber().toString();
    } else if (isBoolean()) {
      return ((Boolean) a).toString();
    } else {
      return (String) a;
    }
  }


  public double getAsDouble() {
    // A numeric value is converted directly. Anything else is parsed from getAsString(), so a boolean or
    // non-numeric string throws NumberFormatException.
    return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
  }


  public int getAsInt() {
    // A numeric value is narrowed by intValue, so 1.9 gives 1. Text must parse as an int, so "1.9"
    // throws.
    return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }


  public long getAsLong() {
    return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (a == null) {
      return other.a == null;
    }

    // Two integral values compare as longs, so Integer 1 equals Long 1.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Any other pair of numbers compares as doubles, so Integer 1 equals Double 1.0.
    if (a instanceof Number && other.a instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // Two NaN values count as equal.
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    return a.equals(other.a);
  }


  @Override
  public int hashCode() {
    if (a == null) {
      return 31;
    }
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      // Folds the 64-bit value into 32 bits by XOR of its high and low halves, the same way
      // Long.hashCode does.
      return (int) (value ^ (value >>> 32));
    }
    if (a instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return a.hashCode();
  }

  /** The value is immutable, so the copy is this instance. */
  @Override
  public JsonPrimitive deepCopy() {
    return this;
  }
}

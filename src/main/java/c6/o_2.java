package c6;

import java.math.BigInteger;

public final class o_2 extends com.google.gson.JsonElement {
  private final Object a;

  public o_2(Boolean bool) { a = com.google.gson.internal.$Gson$Preconditions.checkNotNull(bool); }

  public o_2(Number number) {a = com.google.gson.internal.$Gson$Preconditions.checkNotNull(number); }

  public o_2(String string) { a = com.google.gson.internal.$Gson$Preconditions.checkNotNull(string); }

  /**
   * True only for integral Number kinds: BigInteger, Long, Integer, Short and Byte. Float, Double,
   * other Number types and numeric strings give false, so they take the double path in equals and
   * hashCode.
   */
  private static boolean H(o_2 primitive) {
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
  public boolean G() {
    return a instanceof Boolean;
  }


/**
   * Returns this primitive as a boolean.
   *
   * @return as a boolean.
   */
  public boolean u() {
    // A non-Boolean value is parsed from its text, and parseBoolean accepts only "true" in any
    // case. So the number 1 or the string "yes" gives false.
    return G() ? (Boolean) a : Boolean.parseBoolean(F());
  }

  /**
   * Check whether this primitive contains a number value.
   *
   * @return true if this primitive contains a number value, false otherwise.
   */
  public boolean I() {
    return a instanceof Number;
  }


  public Number E() {
    // String content is wrapped in LazilyParsedNumber so that text can be read through the Number API. Other
    // values are returned as the stored Number.
    return a instanceof String ? new com.google.gson.internal.LazilyParsedNumber((String) a) : (Number) a;
  }

  /**
   * Check whether this primitive contains a string value.
   *
   * @return true if this primitive contains a string value, false otherwise.
   */
  public boolean J() {
    return a instanceof String;
  }


  public String F() {
    if (I()) {
      return E().toString();
    } else if (G()) {
      return ((Boolean) a).toString();
    } else {
      return (String) a;
    }
  }


  public double z() {
    // A numeric value is converted directly. Anything else is parsed from F(), so a boolean or
    // non-numeric string throws NumberFormatException.
    return I() ? E().doubleValue() : Double.parseDouble(F());
  }


  public int B() {
    // A numeric value is narrowed by intValue, so 1.9 gives 1. Text must parse as an int, so "1.9"
    // throws.
    return I() ? E().intValue() : Integer.parseInt(F());
  }


  public long D() {
    return I() ? E().longValue() : Long.parseLong(F());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    o_2 other = (o_2) obj;
    if (a == null) {
      return other.a == null;
    }

    // Two integral values compare as longs, so Integer 1 equals Long 1.
    if (H(this) && H(other)) {
      return E().longValue() == other.E().longValue();
    }
    // Any other pair of numbers compares as doubles, so Integer 1 equals Double 1.0.
    if (a instanceof Number && other.a instanceof Number) {
      double a = E().doubleValue();
      double b = other.E().doubleValue();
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
    if (H(this)) {
      long value = E().longValue();
      // Folds the 64-bit value into 32 bits by XOR of its high and low halves, the same way
      // Long.hashCode does.
      return (int) (value ^ (value >>> 32));
    }
    if (a instanceof Number) {
      long value = Double.doubleToLongBits(E().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return a.hashCode();
  }

  /** The value is immutable, so the copy is this instance. */
  @Override
  public o_2 deepCopy() {
    return this;
  }
}

package com.daltadex.scf;

import java.util.Objects;

/**
 * A number of a LocalContact with its label ("Home", "Mobile", "Work", "Other").
 */
public class PhoneNumber {
    public String type = "";
    public String number = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhoneNumber that = (PhoneNumber) o;
        return Objects.equals(type, that.type) && Objects.equals(number, that.number);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, number);
    }
}

/*
 * A date spinner model whose step along one chosen calendar field is multiplied by a coefficient,
 * while any other field steps by one. A step that would pass the end bound returns the stored
 * maximum instead, and a step before the start bound returns the stored minimum.
 */
package _uiTools;

import java.util.Calendar;
import java.util.Date;

import javax.swing.SpinnerDateModel;

public class DataModelPerso extends SpinnerDateModel {

    Date min, max;
    int field;
    int coef;

    public DataModelPerso(Date min, Date max, int field) {
        this(min, max, field, 1);
    }

    public DataModelPerso(Date min, Date max, int field, int coef) {
        // The value and the start bound are both min, so the spinner opens at its lower bound.
        super(min, min, max, field);
        this.min = min;
        this.max = max;
        this.field = field;
        this.coef = coef;
    }

    @Override
    public Object getNextValue() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getDate());
        if (getCalendarField() == field) {
            cal.add(getCalendarField(), 1 * coef);
        } else {
            cal.add(getCalendarField(), 1);
        }
        Date next = cal.getTime();
        return (getEnd() == null || getEnd().compareTo(next) >= 0) ? next : max;
    }

    @Override
    public Object getPreviousValue() {

        Calendar cal = Calendar.getInstance();
        cal.setTime(getDate());
        if (getCalendarField() == field) {
            cal.add(getCalendarField(), -1 * coef);
        } else {
            cal.add(getCalendarField(), -1);
        }
        Date prev = cal.getTime();
        return (getStart() == null || getStart().compareTo(prev) <= 0) ? prev : min;
    }

}

/*
 * A SpinnerDateModel that moves by a fixed step of one calendar field and clamps to its bounds
 * instead of stopping at them.
 */
package _03._03_boucle;

import java.util.Calendar;
import java.util.Date;

import javax.swing.SpinnerDateModel;

public class SpinnerTimeMOdel extends SpinnerDateModel{
    
    //...variable technique
    Date min;
    Date max;
    int field;
    int step;
    
    public SpinnerTimeMOdel(Date minn,Date maxx, int calendarField,int step) {
//...le model a besoin de la valuer actuelle
super(minn,minn,maxx,calendarField);
//...les bornes et le pas sont sauvegardes
min=minn;
max=maxx;
field=calendarField;
        this.step=step;
}
    
    /**
     * Adds step when the current calendar field is the one given at construction, and 1 otherwise.
     * Past the end it returns max rather than null. For example, 10:35 plus 5 minutes is 10:40,
     * which is clamped back to 10:35.
     */
    @Override
    public Object getNextValue() {
        Calendar cal=Calendar.getInstance();
        cal.setTime((getDate()));
        if(getCalendarField()==field)
            cal.add(getCalendarField(),step);
        else
            cal.add(getCalendarField(),1);
        Date next=cal.getTime();
return (getEnd()!=null && getEnd().compareTo(next) < 0) ? max : next;
    }
    
    /**
     * Mirrors getNextValue by going down and clamping to min.
     */
    @Override
    public Object getPreviousValue() {
        Calendar cal=Calendar.getInstance();
        cal.setTime((getDate()));
        if(getCalendarField()==field)
            cal.add(getCalendarField(), (step*-1));
        else
            cal.add(getCalendarField(), -1);
        Date prev = cal.getTime();
return (getStart() != null && getStart().compareTo(prev) > 0) ? min : prev;
    }
    
}

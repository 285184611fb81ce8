/*
 * Maps units 1 to 16 to the same codes that EnumCodeMaisonRADIO gives the letters in the same
 * position, so unit 2 and B share code 14. recherche does a linear reverse lookup that returns
 * null for an unknown code, and toString gives the number as text.
 */
package _02._05_06_x10;

public enum EnumCodeUniteRADIO{
    _1("1",6),
    _2("2",14),
    _3("3",2),
    _4("4",10),
    _5("5",1),
    _6("6",9),
    _7("7",5),
    _8("8",13),
    _9("9",7),
    _10("10",15),
    _11("11",3),
    _12("12",11),
   _13("13",0),
    _14("14",8),
    _15("15",4),
    _16("16",12);

    String label;
    int val;

    EnumCodeUniteRADIO(String text, int code){
        this.label=text;
        this.val=code;
    }
    public static EnumCodeUniteRADIO recherche(int val){
        EnumCodeUniteRADIO[] tab=EnumCodeUniteRADIO.values();
        for (int i=0; i<tab.length; i++){
            if (tab[i].val==val)
                return tab[i];
        }
        return null;
    }

    public int getVal() {
        return val;
    }

    @Override
    public String toString(){
        return label;
    }
}

/*
 * Maps units 1 to 16 to the same codes that EnumCodeMaison gives the letters in the same position,
 * so unit 1 and A both have code 6. recherche finds a unit from its code and returns null when
 * none matches, and toString gives the number as text.
 */
package _02._05_06_x10;

public enum EnumCodeUnite{
    _1("1",6),
    _2("2",7),
    _3("3",4),
    _4("4",5),
    _5("5",8),
    _6("6",9),
    _7("7",10),
    _8("8",11),
    _9("9",14),
    _10("10",15),
    _11("11",12),
    _12("12",13),
   _13("13",0),
    _14("14",1),
    _15("15",2),
    _16("16",3);

    String label;
    int val;

    EnumCodeUnite(String text, int code){
        this.label=text;
        this.val=code;
    }
    public static EnumCodeUnite recherche(int val){
        EnumCodeUnite[] tab=EnumCodeUnite.values();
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

/*
 * Maps the letters A to P to fixed integer codes. recherche searches the code table in reverse and
 * returns null when no letter matches, for example recherche(6) gives A and recherche(16) gives
 * null. toString shows the letter.
 */
package _02._05_06_x10;

public enum EnumCodeMaison{
    A("A",6),
    B("B",7),
    C("C",4),
    D("D",5),
    E("E",8),
    F("F",9),
    G("G",10),
    H("H",11),
    I("I",14),
    J("J",15),
    K("K",12),
    L("L",13),
    M("M",0),
    N("N",1),
    O("O",2),
    P("P",3);

    String label;
    int val;

    EnumCodeMaison(String text, int code){
        this.label=text;
        this.val=code;
    }
    /**
     * Linear scan over all sixteen constants; the first match wins, and the codes here are all
     * distinct.
     */
    public static EnumCodeMaison recherche(int val){
        EnumCodeMaison[] tab=EnumCodeMaison.values();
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

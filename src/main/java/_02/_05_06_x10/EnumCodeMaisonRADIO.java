/*
 * Maps the letters A to P to a second code table, which differs from EnumCodeMaison except for A,
 * F, J and M (B is 14 here, 7 there). recherche scans for a code and returns null when none
 * matches, and toString gives the letter.
 */
package _02._05_06_x10;

public enum EnumCodeMaisonRADIO{
    A("A",6),
    B("B",14),
    C("C",2),
    D("D",10),
    E("E",1),
    F("F",9),
    G("G",5),
    H("H",13),
    I("I",7),
    J("J",15),
    K("K",3),
    L("L",11),
    M("M",0),
    N("N",8),
    O("O",4),
    P("P",12);

    String label;
    int val;

    EnumCodeMaisonRADIO(String text, int code){
        this.label=text;
        this.val=code;
    }
    public static EnumCodeMaisonRADIO recherche(int val){
        EnumCodeMaisonRADIO[] tab=EnumCodeMaisonRADIO.values();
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

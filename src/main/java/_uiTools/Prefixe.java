/*
 * Lists countries and regions with their international dialling codes, each tagged with an integer
 * index equal to its position in the list. Entries display as "name (code)", can be found again by
 * that index with recherchePrefixe, and expose their code and index through getters.
 */
package _uiTools;

/**
 * Constant names are the underscore plus the index, so _71 is the entry with indice 71.
 */
public enum Prefixe {

    /**
     * Arguments are the lookup index, the display name and the dialling code string with its
     * leading plus sign.
     */
    _0(0,"Afghanistan", "+93"),
    _1(1,"Albania", "+355"),
    _2(2,"Algeria", "+213"),
    _3(3,"American Samoa", "+684"),
    _4(4,"Andorra", "+376"),
    _5(5,"Angola", "+244"),
    /**
     * Some codes carry a hyphenated area part after the country code, stored in the same string,
     * so a code is not always digits after the plus.
     */
    _6(6,"Anguilla,Island", "+1-264"),
    _7(7,"Antigua & Barbuda", "+1-268"),
    _8(8,"Argentina", "+54"),
    _9(9,"Armenia", "+374"),
    _10(10,"Aruba", "+297"),
    _11(11,"Ascension", "+247"),
    _12(12,"Australia", "+61"),
    _13(13,"Australian Ext. Terr.", "+672"),
    _14(14,"Austria", "+43"),
    _15(15,"Azerbaijani Republic", "+994"),
    _16(16,"Bahamas", "+1-242"),
    _17(17,"Bahrain", "+973"),
    _18(18,"Bangladesh", "+880"),
    _19(19,"Barbados", "+1-246"),
    _20(20,"Belarus", "+375"),
    _21(21,"Belgium", "+32"),
    _22(22,"Belize", "+501"),
    _23(23,"Benin", "+229"),
    _24(24,"Bermuda", "+1-441"),
    _25(25,"Bhutan", "+975"),
    _26(26,"Bolivia", "+591"),
    _27(27,"Bosnia-Herzegovina", "+387"),
    _28(28,"Botswana", "+267"),
    _29(29,"Brazil", "+55"),
    _30(30,"British Virgin Isld.", "+1-284"),
    _31(31,"Brunei Darussalam", "+673"),
    _32(32,"Bulgaria", "+359"),
    _33(33,"Burkina Faso", "+226"),
    _34(34,"Burundi", "+257"),
    _35(35,"Cambodia", "+855"),
    _36(36,"Cameroon", "+237"),
    /**
     * Code "+1" also appears on United States at indice 213, so the code alone does not identify
     * one entry; the indice and name tell them apart.
     */
    _37(37,"Canada", "+1"),
    _38(38,"Cape Verde", "+238"),
    _39(39,"Cayman Islands", "+1-345"),
    _40(40,"Central African Rep.", "+236"),
    _41(41,"Chad", "+235"),
    _42(42,"Chile", "+56"),
    _43(43,"China", "+86"),
    _44(44,"CNMI Isld.", "+1-670"),
    _45(45,"Colombia", "+57"),
    _46(46,"Comoros & Mayotte", "+269"),
    _47(47,"Congo", "+242"),
    _48(48,"Cook Islands", "+682"),
    _49(49,"Costa Rica", "+506"),
    _50(50,"Ivory Coast", "+225"),
    _51(51,"Croatia", "+385"),
    _52(52,"Cuba", "+53"),
    _53(53,"Cyprus", "+357"),
    _54(54,"Czech Rep.", "+420"),
    _55(55,"Denmark", "+45"),
    _56(56,"Diego Garcia", "+246"),
    _57(57,"Djibouti", "+253"),
    _58(58,"Dominica,Island", "+1-767"),
    _59(59,"Dominican,Island", "+1-809"),
    _60(60,"Ecuador", "+593"),
    _61(61,"Egypt", "+20"),
    _62(62,"El Salvador", "+503"),
    _63(63,"Equatorial Guinea", "+240"),
    _64(64,"Eritrea", "+291"),
    _65(65,"Estonia", "+372"),
    _66(66,"Ethiopia", "+251"),
    _67(67,"Falkland Islands", "+500"),
    _68(68,"Faroe Islands", "+298"),
    _69(69,"Fiji", "+679"),
    _70(70,"Finland", "+358"),
    _71(71,"France", "+33"),
    _72(72,"French Guiana", "+594"),
    _73(73,"French Polynesia", "+689"),
    _74(74,"Gabon", "+241"),
    _75(75,"Gambia", "+220"),
    _76(76,"Georgia", "+995"),
    _77(77,"Germany", "+49"),
    _78(78,"Ghana", "+233"),
    _79(79,"Gibraltar", "+350"),
    _80(80,"Greece", "+30"),
    _81(81,"Greenland", "+299"),
    _82(82,"Grenada", "+1-473"),
    _83(83,"Guadeloupe", "+590"),
    _84(84,"Guam", "+1-671"),
    _85(85,"Guatemala", "+502"),
    _86(86,"Guinea", "+224"),
    _87(87,"Guinea-Bissau", "+245"),
    _88(88,"Guyana", "+592"),
    _89(89,"Haiti", "+509"),
    _90(90,"Honduras", "+504"),
    _91(91,"Hong Kong", "+852"),
    _92(92,"Hungary", "+36"),
    _93(93,"Iceland", "+354"),
    _94(94,"India", "+91"),
    _95(95,"Indonesia", "+62"),
    _96(96,"Iran", "+98"),
    _97(97,"Iraq", "+964"),
    _98(98,"Ireland", "+353"),
    _99(99,"Israel", "+972"),
    _100(100,"Italy", "+39"),
    _101(101,"Jamaica", "+1-876"),
    _102(102,"Japan", "+81"),
    _103(103,"Jordan", "+962"),
    _104(104,"Kenya", "+254"),
    _105(105,"Kiribati", "+686"),
    _106(106,"Korea", "+82"),
    _107(107,"Kuwait", "+965"),
    _108(108,"Kyrgyzstan", "+996"),
    _109(109,"Laos", "+856"),
    _110(110,"Latvia", "+371"),
    _111(111,"Lebanon", "+961"),
    _112(112,"Lesotho", "+266"),
    _113(113,"Liberia", "+231"),
    _114(114,"Libya", "+218"),
    _115(115,"Liechtenstein", "+423"),
    _116(116,"Lithuania", "+370"),
    _117(117,"Luxembourg", "+352"),
    _118(118,"Macau", "+853"),
    _119(119,"Macedonia", "+389"),
    _120(120,"Madagascar", "+261"),
    _121(121,"Malawi", "+265"),
    _122(122,"Malaysia", "+60"),
    _123(123,"Maldives", "+960"),
    _124(124,"Mali", "+223"),
    _125(125,"Malta", "+356"),
    _126(126,"Marshall Isld.", "+692"),
    _127(127,"Martinique", "+596"),
    _128(128,"Mauritania", "+222"),
    _129(129,"Mauritius", "+230"),
    _130(130,"Mexico", "+52"),
    _131(131,"Micronesia", "+691"),
    _132(132,"Moldova", "+373"),
    _133(133,"Monaco", "+377"),
    _134(134,"Mongolia", "+976"),
    _135(135,"Montserrat,Isld", "+1-664"),
    _136(136,"Montenegro", "+382"),
    _137(137,"Morocco", "+212"),
    _138(138,"Mozambique", "+258"),
    _139(139,"Myanmar", "+95"),
    _140(140,"Namibia", "+264"),
    _141(141,"Nauru", "+674"),
    _142(142,"Nepal", "+977"),
    _143(143,"Netherlands", "+31"),
    _144(144,"Netherlands Antilles", "+599"),
    _145(145,"New Caledonia", "+687"),
    _146(146,"New Zealand", "+64"),
    _147(147,"Nicaragua", "+505"),
    _148(148,"Niger", "+227"),
    _149(149,"Nigeria", "+234"),
    _150(150,"Niue", "+683"),
    _151(151,"North Korea", "+850"),
    _152(152,"Norway", "+47"),
    _153(153,"Oman", "+968"),
    _154(154,"Pakistan", "+92"),
    _155(155,"Palau", "+680"),
    _156(156,"Panama", "+507"),
    _157(157,"Papua New Guinea", "+675"),
    _158(158,"Paraguay", "+595"),
    _159(159,"Peru", "+51"),
    _160(160,"Philippines", "+63"),
    _161(161,"Poland", "+48"),
    _162(162,"Portugal", "+351"),
    _163(163,"Puerto Rico", "+1-787"),
    _164(164,"Qatar", "+974"),
    _165(165,"Reunion", "+262"),
    _166(166,"Romania", "+40"),
    /**
     * One entry covers both names under the single code "+7".
     */
    _167(167,"Russia/Kazakhstan", "+7"),
    _168(168,"Rwandese Republic", "+250"),
    _169(169,"St. Helena", "+290"),
    _170(170,"St. Kitts & Nevis,Isld.", "+1-869"),
    _171(171,"St. Lucia", "+1-758"),
    _172(172,"St. Pierre & Miquelon", "+508"),
    _173(173,"St.Vincent & Grenadines", "+1-784"),
    _174(174,"Samoa", "+685"),
    _175(175,"San Marino", "+378"),
    _176(176,"Sao Tome & Principe", "+239"),
    _177(177,"Saudi Arabia", "+966"),
    _178(178,"Senegal", "+221"),
    _179(179,"Seychelles", "+248"),
    _180(180,"Sierra Leone", "+232"),
    _181(181,"Singapore", "+65"),
    _182(182,"Slovak Republic", "+421"),
    _183(183,"Slovenia", "+386"),
    _184(184,"Solomon Isld.", "+677"),
    _185(185,"Somalia", "+252"),
    _186(186,"South Africa", "+27"),
    _187(187,"Spain", "+34"),
    _188(188,"Sri Lanka", "+94"),
    _189(189,"Sudan", "+249"),
    _190(190,"Suriname", "+597"),
    _191(191,"Swaziland", "+268"),
    _192(192,"Sweden", "+46"),
    _193(193,"Switzerland", "+41"),
    _194(194,"Syria", "+963"),
    _195(195,"Taiwan", "+886"),
    _196(196,"Tajikistan", "+992"),
    _197(197,"Tanzania", "+255"),
    _198(198,"Thailand", "+66"),
    _199(199,"Timor-Leste", "+670"),
    _200(200,"Togolese Republic", "+228"),
    _201(201,"Tokelau", "+690"),
    _202(202,"Tonga", "+676"),
    _203(203,"Trinidad & Tobago", "+1-868"),
    _204(204,"Tunisia", "+216"),
    _205(205,"Turkey", "+90"),
    _206(206,"Turkmenistan", "+993"),
    _207(207,"Turks & Caicos", "+1-649"),
    _208(208,"Tuvalu", "+688"),
    _209(209,"Uganda", "+256"),
    _210(210,"Ukraine", "+380"),
    _211(211,"United Arab Emirates", "+971"),
    _212(212,"United Kingdom", "+44"),
    /**
     * Shares "+1" with Canada; toString still differs because it includes the name, "United States
     * (+1)".
     */
    _213(213,"United States", "+1"),
    _214(214,"US Virgin Isld.", "+1-340"),
    _215(215,"Uruguay", "+598"),
    _216(216,"Uzbekistan", "+998"),
    _217(217,"Vanuatu", "+678"),
    _218(218,"Vatican", "+379"),
    _219(219,"Venezuela", "+58"),
    _220(220,"Vietnam", "+84"),
    _221(221,"Wallis & Futuna", "+681"),
    _222(222,"Yemen", "+967"),
    _223(223,"Yugoslavia", "+381"),
    _224(224,"Zaire", "+243"),
    _225(225,"Zambia", "+260"),
    /**
     * Last entry; indices run from 0 to 226 without gaps, giving 227 constants.
     */
    _226(226,"Zimbabwe", "+263");

    /**
     * Searched by recherchePrefixe; in this list it always equals the constant's declaration
     * position.
     */
    int indice;
    String pays;
    /**
     * Kept exactly as written, including the plus sign and any hyphen, and returned unchanged by
     * getPrefixe.
     */
    String indicatif;

    Prefixe(int indice, String pays, String indicatif) {
        this.indice = indice;
        this.pays = pays;
        this.indicatif = indicatif;
    }

    @Override
    public String toString() {
        // Example: the France entry prints as "France (+33)".
        return pays + " (" + indicatif + ")";
    }

    /**
     * Linear scan over all constants comparing indice; returns the first match, or null for an
     * index with no entry such as -1 or 227.
     */
    public static Prefixe recherchePrefixe(int indice) {
        Prefixe[] tmp = Prefixe.values();
        for (int i = 0; i < tmp.length; i++) {
            if (tmp[i].indice == indice) {
                return tmp[i];
            }
        }
        return null;
    }

    /**
     * Returns only the code, e.g. "+1-264" for Anguilla, without the name.
     */
    public String getPrefixe() {
        return indicatif;
    }
    public int getIndice(){
        return indice;
    }
}

/*
 * Turns a web-object type code and an index into the name, description and icons shown for that
 * object. Each static method first maps the type to a class through
 * MainPrincipal.OBJET_WEB.listTypeWeb and handles a few classes by hand. It then tries to
 * instantiate the class: a WEB instance answers for itself. Anything else, including a class whose
 * instantiation throws, is resolved as a Ressource through MainPrincipal.MIB.getRessources with
 * the index. Instances only carry the type and index pair.
 */
package _07._02_objet_web;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

import ressources2.CameraV4;
import ressources2.IPUNIVV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.ZoneV4;

public final class ObjetWeb {

    /**
     * Position in listTypeWeb, not a class; every static lookup starts by indexing that list with
     * it.
     */
    private int type;
    /**
     * Its meaning depends on the type: for most types it is a resource index, but for the IP
     * camera and IP command types it packs two sub-indexes.
     */
    private int indice;

    public ObjetWeb(int type, int indice) {
        this.setType(type);
        this.setIndice(indice);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndice(int indice) {
        this.indice = indice;
    }

    public int getType() {
        return type;
    }

    public int getIndice() {
        return indice;
    }

    /**
     * Large web icon for a type. Heating and cooling outputs share the SortieChauffageV4 image at
     * variants 0 and 1, and B8R outputs borrow variant 4 of SortieUniverselleV4.
     */
    public static ImageIcon getImage(int type, int indice) {
        Class cls = MainPrincipal.OBJET_WEB.listTypeWeb.get(type);
        if (cls == FichierIP.CMD_IP_CAM.class) {
            return EnumerationIconeFinal.CMD_IP_CAM_LARGE.getImage();
        }
        if (cls == FichierIP.CMD_IP_IP.class) {
            return EnumerationIconeFinal.CMD_IP_IP_LARGE.getImage();
        }
        if (cls == ZoneV4.SortieChauffageV4.class) {
            return MainPrincipal.IMAGE.getImageIconWEB(ZoneV4.SortieChauffageV4.class, 0);
        }
        if (cls == ZoneV4.SortieClimatisationV4.class) {
            return MainPrincipal.IMAGE.getImageIconWEB(ZoneV4.SortieChauffageV4.class, 1);
        }
        if (cls == SortieUniverselleB8R.class) {
            return MainPrincipal.IMAGE.getImageIconWEB(SortieUniverselleV4.class, 4);
        }

        // Reflection picks the path. A WEB type returns its own image. A Ressource type, or a
        // class whose newInstance throws (as Clavier does, having no no-argument constructor),
        // falls back to the resource registered at this index.
        try {
            Object instance = cls.newInstance();
            if (instance instanceof WEB) {
                WEB web = (WEB) instance;
                return web.getImage();
            }
            Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
            return ressource.getIconWEB();
        } catch (Exception e) {
            Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
            return ressource.getIconWEB();
        }
    }

    /**
     * For IP camera and IP command types, the description is the real name of one command of one
     * device; for any other type it is the listDescriptif entry at the same position.
     */
    public static String getDescriptif(int type, int indice) {
        Class cls = MainPrincipal.OBJET_WEB.listTypeWeb.get(type);
        if (cls == FichierIP.CMD_IP_CAM.class) {
            // The index carries two values: the part read at offset 0 picks the command, and the
            // part read at offset 8 picks the camera, or the IP device in the next branch.
            int indCMD = Fonction.getBits(indice, 0, 8);
            int indCAM = Fonction.getBits(indice, 8, 8);
            CameraV4 cam = ((CameraV4) MainPrincipal.MIB.getRessources(CameraV4.class, indCAM));
            return cam.getCam().getCmdIP_universelles(indCMD).getVraiNom();
        }

        if (cls == FichierIP.CMD_IP_IP.class) {
            int indCMD = Fonction.getBits(indice, 0, 8);
            int indIP = Fonction.getBits(indice, 8, 8);
            IPUNIVV4 ip = ((IPUNIVV4) MainPrincipal.MIB.getRessources(IPUNIVV4.class, indIP));
            return ip.getUNIVIP().getCmdIP_universelles(indCMD).getVraiNom();
        }

        return MainPrincipal.OBJET_WEB.listDescriptif.get(type);
    }

    /**
     * Full name for a type. For IP camera and IP command types it is the device's own name.
     * Heating and cooling outputs take the name of the ZoneV4 at the same index.
     */
    public static String getNomStatic(int type, int indice) {
        Class cls = MainPrincipal.OBJET_WEB.listTypeWeb.get(type);
        int indCAM, indIP;
        if (cls == FichierIP.CMD_IP_CAM.class) {
            Fonction.getBits(indice, 0, 8);
            indCAM = Fonction.getBits(indice, 8, 8);
            return MainPrincipal.MIB.getRessources(CameraV4.class, indCAM).getNom();
        }

        if (cls == FichierIP.CMD_IP_IP.class) {
            Fonction.getBits(indice, 0, 8);
            indIP = Fonction.getBits(indice, 8, 8);
            return MainPrincipal.MIB.getRessources(IPUNIVV4.class, indIP).getNom();
        }

        // Both output kinds belong to a zone, so the class is swapped to ZoneV4 and the shared
        // lookup after the branch answers.
        if (cls == ZoneV4.SortieChauffageV4.class) {
            cls = ZoneV4.class;
        } else {
            if (cls == ZoneV4.SortieClimatisationV4.class) {
                cls = ZoneV4.class;
            } else {
                try {
                    Object instance = cls.newInstance();
                    if (instance instanceof WEB) {
                        WEB web = (WEB) instance;
                        return web.getNom();
                    }
                    Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
                    return ressource.getNom();
                } catch (Exception e) {
                    Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
                    return ressource.getNom();
                }
            }
        }
        Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
        return ressource.getNom();
    }

    /**
     * Resolves the type the same way as getNomStatic but returns the resource's short text, and it
     * has no case for the packed IP camera and IP command indexes.
     */
    public static String getNom(int type, int indice) {
        Class cls = MainPrincipal.OBJET_WEB.listTypeWeb.get(type);

        if (cls == ZoneV4.SortieChauffageV4.class) {
            cls = ZoneV4.class;
        } else {
            if (cls == ZoneV4.SortieClimatisationV4.class) {
                cls = ZoneV4.class;
            } else {
                try {
                    Object instance = cls.newInstance();
                    if (instance instanceof WEB) {
                        WEB web = (WEB) instance;
                        return web.getNom();
                    }
                    Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
                    return ressource.getTextCourt();
                } catch (Exception e) {
                    Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
                    return ressource.getTextCourt();
                }
            }
        }
        Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
        return ressource.getTextCourt();
    }

    /**
     * Normal-sized counterpart of getImage. Clavier is answered by its class icon directly,
     * without going through reflection or the resource lookup.
     */
    public static ImageIcon getIcon(int type, int indice) {
        Class cls = MainPrincipal.OBJET_WEB.listTypeWeb.get(type);
        if (cls == ZoneV4.SortieChauffageV4.class) {
            return MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.SortieChauffageV4.class, 0);
        }
        if (cls == ZoneV4.SortieClimatisationV4.class) {
            return MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.SortieChauffageV4.class, 1);
        }
        if (cls == Clavier.class) {
            return MainPrincipal.IMAGE.getImageIconNormal(cls);
        }
        if (cls == SortieUniverselleB8R.class) {
            return MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class, 4);
        }
        try {
            Object instance = cls.newInstance();
            if (instance instanceof WEB) {
                WEB web = (WEB) instance;
                return web.getImage();
            }
            Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
            return ressource.getIconNormal();
        } catch (Exception e) {
            Ressource ressource = (Ressource) MainPrincipal.MIB.getRessources(cls, indice);
            return ressource.getIconNormal();
        }
    }
}

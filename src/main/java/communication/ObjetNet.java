/*
 * Holds one discovered network object as strings: name, host address, port and a UTF-8 decoded
 * details block. Equality and hashing use only name, address and port, so two records differing
 * just in details count as the same object in hash-based collections.
 */
package communication;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.util.Objects;

public class ObjetNet {
    
    public String name,add,port,details;
    
    public ObjetNet(String nomObjet, InetAddress adresse, int port,byte[] details) {
        this.name = nomObjet;
        this.add = adresse.getHostAddress();
        this.port = port+"";
        try {
            this.details = new String(details,"UTF8");
        } catch (UnsupportedEncodingException ex) {
            this.details = "Error";
        }
    }
    
    @Override
    public String toString() {
        return "ObjetNet{"+"name=" + name + ", add=" + add + '}';
    }
    
    /**
     * Takes the 10 characters right after the last "serialnumber=" (13 characters long); if the
     * key is absent or fewer than 10 characters follow it, the substring call throws and "Unkwnow"
     * is returned.
     */
    public String getNumSerie() {
        try {
            int index = details.lastIndexOf("serialnumber=");
            if (index < 0) return "Unkwnow";
            return details.substring(index+13,(index+10+13));
        } catch (Exception e) {
         return "Unkwnow";
        } 
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 31 * hash + Objects.hashCode(this.name);
        hash = 31 * hash + Objects.hashCode(this.add);
        hash = 31 * hash + Objects.hashCode(this.port);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ObjetNet other = (ObjetNet) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.add, other.add)) {
            return false;
        }
        return Objects.equals(this.port, other.port);
        
    }
    
}

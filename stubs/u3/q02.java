/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): HPKE parameters: A()
 * is the KEM id, z() the KDF id, y() the AEAD id.
 */
package u3;

public interface q02 {
    int A();

    int z();

    int y();
}

// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class Material {
}

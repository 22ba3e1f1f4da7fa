package com.welvimex.thenumbersfrom1to100inenglish;

/**
 * Example caller of Assets: for each path given, says whether it is listed; for a folder ending
 * in '/', also prints the listed paths under it in the index's own order.
 */
public class AssetsExample {

    public static void main(String[] args) {
        Assets index = new Assets();
        for ( String path : args ) {
            System.out.println(path + (index.assets.containsKey(path) ? " is listed" : " is not listed"));
            if ( path.endsWith("/") ) {
                for ( String listed : index.assets.keySet() ) {
                    if ( listed.startsWith(path) ) {
                        System.out.println("  " + listed);
                    }
                }
            }
        }
    }
}

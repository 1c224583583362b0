/*
 * Single-method callback that is handed an oaid string once available.
 */
package com.zenvafen.ice.ads;

public interface OaidListener {
    void onGetOaid(String oaid);
}

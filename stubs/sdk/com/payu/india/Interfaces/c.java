package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

/**
 * Stand-in for a PayU listener that the served PayU artifact holds under no name the app's code
 * uses: the shrunk interface through which PayU hands back a PayuResponse (HomeActivity and
 * PaymentOptionActivity implement it). Nothing here ever calls it, as no PayU payment runs.
 */
public interface c {
    void m(PayuResponse payuResponse);
}

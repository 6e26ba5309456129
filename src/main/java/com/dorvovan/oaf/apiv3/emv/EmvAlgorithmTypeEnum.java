package com.dorvovan.oaf.apiv3.emv;

/**
 * Public key algorithm of the card: RSA (international) or SM2 (national standard).
 */
public enum EmvAlgorithmTypeEnum {
    RSA,
    SM;
}

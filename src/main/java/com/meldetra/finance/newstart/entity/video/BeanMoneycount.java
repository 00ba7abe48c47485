/*
 * Holds a user's balances as parsed. data carries Integration, the points, and AvailableCash, both
 * as strings, so they must be parsed before any arithmetic.
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * Reply of getIntegrationRecord: the user's points (图贝) and cash balance.
 */
public class BeanMoneycount {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String Integration;
        private String AvailableCash;

        public String getIntegration() {
            return Integration;
        }

        public String getAvailableCash() {
            return AvailableCash;
        }
    }
}

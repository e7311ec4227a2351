package com.tcs.marathonproduct.local_weather.openweatherapi_beans;

/**
 * Body of the data/2.5/weather answer. The model and presenter only pass it on to the view.
 */
public class CurrentWeatherResponse {

    private String name;

    private Main main;

    private Wind wind;

    /**
     * @return the place the conditions are for
     */
    public String getName() {
        return name;
    }

    /**
     * @return temperature (Kelvin), its range, humidity and pressure
     */
    public Main getMain() {
        return main;
    }

    /**
     * @return wind speed and direction
     */
    public Wind getWind() {
        return wind;
    }

    public static class Main {
        private double temp;
        private double temp_min;
        private double temp_max;
        private int humidity;
        private int pressure;

        public double getTemp() {
            return temp;
        }

        public double getTempMin() {
            return temp_min;
        }

        public double getTempMax() {
            return temp_max;
        }

        public int getHumidity() {
            return humidity;
        }

        public int getPressure() {
            return pressure;
        }
    }

    public static class Wind {
        private double speed;
        private double deg;

        public double getSpeed() {
            return speed;
        }

        public double getDeg() {
            return deg;
        }
    }
}

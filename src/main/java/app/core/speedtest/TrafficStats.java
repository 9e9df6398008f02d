package app.core.speedtest;

import app.StringDecoder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TrafficStats implements Serializable{
	public BigDecimal downloadBytes = new BigDecimal(0);
	public BigDecimal uploadBytes = new BigDecimal(0);
	public Float latency = 0f;
	public Float downloadSpeed = 0f;
	public Float uploadSpeed = 0f;
	public Float getDownloadSpeed() {
		return downloadSpeed;
	}
	public void setDownloadSpeed(Float downloadSpeed) {
		this.downloadSpeed = downloadSpeed;
	}
	public BigDecimal getDownloadBytes() {
		return downloadBytes;
	}
	public void setDownloadBytes(BigDecimal downloadBytes) {
		this.downloadBytes = downloadBytes;
	}

	public String getDownloadText(){
		double bytes = downloadBytes.doubleValue();
		return formatBytes(bytes);
	}

	public Float getLatency() {
		return latency;
	}

	public void setLatency(Float latency) {
		this.latency = latency;
	}
	
	public Float getUploadSpeed() {
		return uploadSpeed;
	}
	public void setUploadSpeed(Float uploadSpeed) {
		this.uploadSpeed = uploadSpeed;
	}
	public BigDecimal getUploadBytes() {
		return uploadBytes;
	}
	public void setUploadBytes(BigDecimal uploadBytes) {
		this.uploadBytes = uploadBytes;
	}

	public String getUploadText(){
		double bytes = uploadBytes.doubleValue();
		return formatBytes(bytes);
	}
	
	public final String formatBytes(double bytes){
		double kb = bytes / 1024;
		double mb = kb / 1024;
		double gb = mb / 1024;

		double tb = gb / 1024;
		DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
		if (tb > 1) {
			return decimalFormat.format(tb) + " ";
		} else if (gb > 1) {
			return decimalFormat.format(gb);
		} else if (mb > 1) {
			if(mb > 50){
				mb = 50;
			}

			return decimalFormat.format(mb) + StringDecoder.decode("");
		} else if (kb > 1) {
			return decimalFormat.format(kb) + StringDecoder.decode("");
		} else {
			return decimalFormat.format(bytes);
		}
	}

	@Override
	public String toString() {
		return StringDecoder.decode("") + downloadSpeed
				+ StringDecoder.decode("") + uploadSpeed + StringDecoder.decode("") +
				downloadBytes + StringDecoder.decode("") + uploadBytes +
				'}';
	}


}

package app.core.storage;

import app.StringDecoder;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.NotificationUIModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SampleNotifications {
 public static List<NotificationUIModel> createSamples(){
        List<NotificationUIModel> list = new ArrayList<>();

	   Random random = new Random();

	   NotificationUIModel n4 = new NotificationUIModel();
	   n4.setIcon(R.drawable.ic_notify_app_a);
	   n4.setPkg(StringDecoder.decode(""));
	   n4.setTitle(StringDecoder.decode(""));
	   n4.setText(StringDecoder.decode(""));
	   n4.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
	   list.add(n4);

	   NotificationUIModel n5 = new NotificationUIModel();
	   n5.setIcon(R.drawable.ic_notify_app_b);
	   n5.setPkg(StringDecoder.decode(""));
	   n5.setTitle(StringDecoder.decode(""));
	   n5.setText(StringDecoder.decode(""));
	   n5.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
	   list.add(n5);

	   NotificationUIModel n6 = new NotificationUIModel();
	   n6.setIcon(R.drawable.ic_notify_app_c);
	   n6.setPkg(StringDecoder.decode(""));
	   n6.setTitle(StringDecoder.decode(""));
	   n6.setText(StringDecoder.decode(""));
	   n6.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
	   list.add(n6);

	   NotificationUIModel n7 = new NotificationUIModel();
	   n7.setIcon(R.drawable.ic_notify_app_a);
	   n7.setPkg(StringDecoder.decode(""));
	   n7.setTitle(StringDecoder.decode(""));
	   n7.setText(StringDecoder.decode(""));
	   n7.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
	   list.add(n7);

	   NotificationUIModel n8 = new NotificationUIModel();
	   n8.setIcon(R.drawable.ic_notify_app_d);
	   n8.setPkg(StringDecoder.decode(""));
	   n8.setTitle(StringDecoder.decode(""));
	   n8.setText(StringDecoder.decode(""));
	   n8.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
	   list.add(n8);

	   NotificationUIModel n10 = new NotificationUIModel();
	   n10.setIcon(R.drawable.ic_notify_app_b);
	   n10.setPkg(StringDecoder.decode(""));
	   n10.setTitle(StringDecoder.decode(""));
	   n10.setText(StringDecoder.decode(""));
	   n10.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
	   list.add(n10);

   if(list.size()>0){
	   list.remove(new Random().nextInt(list.size()));
   }
   if(list.size()>0){
	   list.remove(new Random().nextInt(list.size()));
   }
   if(list.size()>0){
	   list.remove(new Random().nextInt(list.size()));
   }
        
        return list;
    }
}
